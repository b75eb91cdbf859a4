/*
 * Registers a multipart config element whose per-file upload limit comes from the bound
 * properties. It is ordered before Spring Boot's multipart auto-configuration, which backs off
 * when such a bean already exists, so this limit is the one applied. The listener package is
 * scanned for servlet components.
 */
package group.rober.webruntime.autoconfigure;

import javax.servlet.MultipartConfigElement;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.MultipartAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.MultipartConfigFactory;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.Bean;
import org.springframework.util.unit.DataSize;

import group.rober.webruntime.listener.WebRuntimeListener;

/**
 * Binds WebRuntimeProperties, applies its upload limit and registers WebRuntimeListener.
 */
@AutoConfiguration(before = MultipartAutoConfiguration.class)
@EnableConfigurationProperties(WebRuntimeProperties.class)
@ServletComponentScan(basePackageClasses = WebRuntimeListener.class)
public class WebRuntimeAutoConfiguration {

    /**
     * 上传配置，文件最大值取自multipartMaxFileSize
     */
    @Bean
    public MultipartConfigElement multipartConfigElement(WebRuntimeProperties properties) {
        MultipartConfigFactory factory = new MultipartConfigFactory();
        // The property is read as a plain byte count, so the test's value 1000 caps each file at
        // 1000 bytes; other limits keep the factory defaults.
        factory.setMaxFileSize(DataSize.ofBytes(properties.getMultipartMaxFileSize()));
        return factory.createMultipartConfig();
    }
}
