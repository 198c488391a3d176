package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A model that reads itself from a buffer, from the buffer's position on.
 */
public interface ParseAction {
    /**
     * Must advance the position past what it read; list parsing relies on this.
     */
    void parse(ByteBuffer buffer);
}
