/*
 * Boots the example on a random port with a 1000-byte file limit and an unrecognised extra
 * property. It then checks the limit with real multipart posts, and checks that the scanned
 * listener is attached to the embedded Tomcat context.
 */
package group.rober.webruntime;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import javax.servlet.ServletContextEvent;

import org.apache.catalina.Context;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.mock.web.MockServletContext;
import org.springframework.util.LinkedMultiValueMap;

import group.rober.example.ExampleApplication;
import group.rober.webruntime.listener.WebRuntimeListener;

/**
 * Boots the example, which loads the library as a user's application would.
 */
@SpringBootTest(classes = ExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"group.rober.webruntime.multipart-max-file-size=1000", "group.rober.webruntime.unknown=x"})
class WebRuntimeTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ServletWebServerApplicationContext context;

    // Posts one zero-filled file part of the given size to /x and returns only the status code.
    private int upload(int size) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Giving the part a filename makes it go out as a file rather than a plain field.
        form.add("f", new ByteArrayResource(new byte[size]) {
            @Override
            public String getFilename() {
                return "f";
            }
        });
        return rest.postForEntity("/x", form, String.class).getStatusCodeValue();
    }

    @Test
    void uploadLimit() {
        // 3000 bytes exceeds the 1000-byte limit and is expected to fail with 500; 500 bytes
        // passes parsing and, with no handler at /x, gets 404.
        assertEquals(500, upload(3000));
        assertEquals(404, upload(500));
    }

    @Test
    void listener() {
        // The casts assume embedded Tomcat, and the host's first child is taken as the application
        // context.
        Context tomcat = (Context) ((TomcatWebServer) context.getWebServer()).getTomcat().getHost().findChildren()[0];
        assertTrue(Arrays.stream(tomcat.getApplicationLifecycleListeners()).anyMatch(WebRuntimeListener.class::isInstance));
        // Outside the container, on a mock context, the listener must throw IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new WebRuntimeListener().contextInitialized(new ServletContextEvent(new MockServletContext())));
    }
}
