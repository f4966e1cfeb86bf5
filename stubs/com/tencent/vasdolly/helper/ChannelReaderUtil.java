// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper), not the real library (it is
// not served here). Reads the channel that VasDolly writes into the APK Signing Block (ID 0x881155ff)
// of the app's own apk; null when the apk or the entry is absent (as under the JVM host).
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    private ChannelReaderUtil() {}

    public static String getChannel(Context context) {
        String path = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) return null;
        try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
            long len = apk.length();
            int tail = (int) Math.min(len, 0xFFFF + 22);
            ByteBuffer end = read(apk, len - tail, tail);
            int eocd = -1;
            for (int i = tail - 22; i >= 0; i--) if (end.getInt(i) == 0x06054b50) { eocd = i; break; }
            if (eocd < 0) return null;
            long cdOffset = end.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (cdOffset < 24) return null;
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
            ByteBuffer block = read(apk, cdOffset - blockSize, (int) blockSize - 16);
            while (block.remaining() >= 12) {
                long pairLen = block.getLong();
                int id = block.getInt();
                int valueLen = (int) pairLen - 4;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    block.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                block.position(block.position() + valueLen);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
