/*
 * Holds shared constants; the abstract class exists only to group them.
 */
package group.rober.webruntime;

public abstract class WebRuntimeConsts {
    /**
     * 空操作处理器
     */
    public static final String NOP_HANDLER = "/nop";
}
