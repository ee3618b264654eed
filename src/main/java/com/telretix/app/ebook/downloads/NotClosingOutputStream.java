package com.telretix.app.ebook.downloads;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes writes and flushes through but leaves the wrapped stream open on close(), so the
 * cipher stream can be closed (writing its last block) while the file stream is closed by its
 * owner.
 */
public class NotClosingOutputStream extends FilterOutputStream {

    public NotClosingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
