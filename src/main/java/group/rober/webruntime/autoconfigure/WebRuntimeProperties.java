/*
 * Binds settings under the group.rober.webruntime prefix onto this bean, and unknown keys under
 * that prefix are ignored instead of failing the binding.
 */
package group.rober.webruntime.autoconfigure;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "group.rober.webruntime", ignoreUnknownFields = true)
public class WebRuntimeProperties {

    /**
     * 允许上传的文件最大值，默认100M
     */
    private long multipartMaxFileSize = 100 * 1024 * 1024;

    /**
     * In bytes: the default is 100 * 1024 * 1024 = 104857600, which still fits in an int.
     */
    public long getMultipartMaxFileSize() {
        return multipartMaxFileSize;
    }

    public void setMultipartMaxFileSize(long multipartMaxFileSize) {
        this.multipartMaxFileSize = multipartMaxFileSize;
    }
}
