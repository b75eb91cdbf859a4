package group.rober.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Example web application with this library on its classpath.
 */
@SpringBootApplication
public class ExampleApplication {

    /**
     * Starting this class loads the library through auto-configuration, as WebRuntimeTest relies
     * on.
     */
    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
