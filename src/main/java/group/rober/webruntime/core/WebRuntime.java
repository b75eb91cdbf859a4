/*
 * Holds key names used to tag request and session objects.
 */
package group.rober.webruntime.core;

public class WebRuntime {
    /**
     * 请求ID键，用于标记请求对象
     */
    public static final String KEY_REQUEST = "REQUEST_ID";

    /**
     * 会话ID键，用于标记会话对象
     */
    public static final String KEY_SESSION = "SESSION_ID";
}
