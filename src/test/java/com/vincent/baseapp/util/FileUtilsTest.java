/*
 * Checks FileUtils.writeToSDFromInput in two cases. A complete stream is written under the
 * original-image folder, and the returned file holds the same bytes. A stream that fails partway
 * makes the method return null.
 */
package com.vincent.baseapp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void aCopyReturnsItsFileOrNullWhenTheStreamFails() throws Exception {
        String folder = FileUtils.getInstance().getOriginalImgDirPath() + File.separator;
        File copy = FileUtils.getInstance().writeToSDFromInput(folder, "whole.jpg", new ByteArrayInputStream(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));

        // Returns the byte 7 two thousand times and then throws, so the failure comes after some
        // data has already been read.
        InputStream broken = new InputStream() {
            private int left = 2000;

            @Override
            public int read() throws IOException {
                if (left-- <= 0) {
                    throw new IOException("read failed");
                }
                return 7;
            }
        };
        assertNull(FileUtils.getInstance().writeToSDFromInput(folder, "cut.jpg", broken));
    }
}
