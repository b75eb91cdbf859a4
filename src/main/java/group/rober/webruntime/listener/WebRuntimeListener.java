/*
 * Once the servlet context starts, fetches Spring's web application context from it and autowires
 * this listener instance; shutdown does nothing.
 */
package group.rober.webruntime.listener;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

@ServletComponentScan
@WebListener
public class WebRuntimeListener implements ServletContextListener {

    /**
     * 上下文销毁回调函数
     */
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }

    /**
     * 上下文初始化回调函数
     */
    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        // Throws IllegalStateException if no root web application context is registered yet.
        WebApplicationContext springContext = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContextEvent
                .getServletContext());
        AutowireCapableBeanFactory factory = springContext.getAutowireCapableBeanFactory();
        // Injects into this existing object without registering it as a Spring bean.
        factory.autowireBean(this);
    }
}
