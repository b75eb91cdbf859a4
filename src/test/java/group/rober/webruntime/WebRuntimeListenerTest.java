package group.rober.webruntime;

import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.servlet.ServletContextEvent;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockServletContext;

import group.rober.webruntime.listener.WebRuntimeListener;

/**
 * Tests the listener without a Spring web context.
 */
class WebRuntimeListenerTest {

    @Test
    void contextInitializedWithoutSpringContextFails() {
        ServletContextEvent event = new ServletContextEvent(new MockServletContext());
        assertThrows(IllegalStateException.class, () -> new WebRuntimeListener().contextInitialized(event));
    }
}
