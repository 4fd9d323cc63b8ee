package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;

import javax.imageio.ImageIO;

/**
 * Media files of the stand-in backend (see StandInServer): small pictures and videos it makes
 * itself, and the person cut-out it computes from an uploaded picture.
 */
final class Media {
    private Media() {
    }

    /** The file of a name the stand-in hands out: vN.mp4 a video, person.png a figure, *.png a picture. */
    static byte[] file(String name) throws IOException {
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.5f, 0.85f);
        if (name.matches("v\\d+\\.mp4")) return mp4(rgb, 32, 32, 5);
        if (!name.matches("[\\w-]+\\.png")) return null;
        boolean person = name.equals("person.png");
        int w = person ? 120 : 96, h = person ? 160 : 72;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c;
                if (person) {
                    int dx = x - 60, dy = y - 45;
                    c = dx * dx + dy * dy < 22 * 22 ? 0xC87850 : y > 75 && x > 30 && x < 90 ? 0x3C5AA0 : 0xF5F5F5;
                } else {
                    c = x > w / 4 && x < w * 3 / 4 && y > h / 4 && y < h * 3 / 4 ? (rgb >> 1) & 0x7F7F7F : rgb;
                }
                img.setRGB(x, y, c);
            }
        }
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The picture with its plain background (the colour of the top-left corner, reached from the
     * edges) made transparent; null when the file is no picture, or nothing or everything is background.
     */
    static byte[] cutOut(byte[] in) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(in));
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight(), bg = src.getRGB(0, 0), cleared = 0;
        boolean[] clear = new boolean[w * h];
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(new int[]{x, 0});
            queue.add(new int[]{x, h - 1});
        }
        for (int y = 0; y < h; y++) {
            queue.add(new int[]{0, y});
            queue.add(new int[]{w - 1, y});
        }
        while (!queue.isEmpty()) {
            int[] p = queue.poll();
            int x = p[0], y = p[1];
            if (x < 0 || y < 0 || x >= w || y >= h || clear[y * w + x] || !near(src.getRGB(x, y), bg)) continue;
            clear[y * w + x] = true;
            cleared++;
            queue.add(new int[]{x + 1, y});
            queue.add(new int[]{x - 1, y});
            queue.add(new int[]{x, y + 1});
            queue.add(new int[]{x, y - 1});
        }
        if (cleared == 0 || cleared == w * h) return null;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out.setRGB(x, y, clear[y * w + x] ? 0 : src.getRGB(x, y) | 0xFF000000);
            }
        }
        return png(out);
    }

    private static boolean near(int a, int b) {
        int d = 0;
        for (int s = 0; s <= 16; s += 8) d += Math.abs((a >> s & 0xFF) - (b >> s & 0xFF));
        return d <= 60;
    }

    /**
     * An MP4 of one H.264 (baseline, every macroblock I_PCM) video track of solid frames of the
     * colour, getting brighter, five frames a second.
     */
    static byte[] mp4(int rgb, int w, int h, int frames) throws IOException {
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        Bits s = new Bits();
        s.u(8, 66).u(8, 0xC0).u(8, 20).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(w / 16 - 1).ue(h / 16 - 1);
        s.u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing();
        byte[] sps = nal(0x67, s.bytes());
        Bits p = new Bits();
        p.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).trailing();
        byte[] pps = nal(0x68, p.bytes());
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) {
            int y = clip(16 + (66 * r + 129 * g + 25 * b) / 256 + i * 8);
            int cb = clip(128 + (-38 * r - 74 * g + 112 * b) / 256), cr = clip(128 + (112 * r - 94 * g - 18 * b) / 256);
            Bits sl = new Bits();
            sl.ue(0).ue(7).ue(0).u(4, 0).ue(i & 1).u(1, 0).u(1, 0).se(0);
            for (int mb = 0; mb < w * h / 256; mb++) {
                sl.ue(25).align();
                for (int k = 0; k < 384; k++) sl.u(8, k < 256 ? y : k < 320 ? cb : cr);
            }
            byte[] slice = nal(0x65, sl.trailing().bytes());
            sizes[i] = slice.length + 4;
            mdat.write(ints(slice.length));
            mdat.write(slice);
        }
        int dur = frames * 200;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] avcc = cat(new byte[]{1, 66, (byte) 0xC0, 20, (byte) 0xFF, (byte) 0xE1}, shorts(sps.length), sps, new byte[]{1}, shorts(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], shorts(1, 0, 0), new byte[12], shorts(w, h), ints(0x480000, 0x480000, 0), shorts(1),
                new byte[32], shorts(0x18, 0xFFFF), box("avcC", avcc));
        byte[] stszSizes = new byte[0];
        for (int size : sizes) stszSizes = cat(stszSizes, ints(size));
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(512), "isomiso2avc1mp41".getBytes());
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) {
            int offset = pass == 0 ? 0 : ftyp.length + moov.length + 8;
            byte[] stbl = box("stbl", full("stsd", 0, ints(1), avc1), full("stts", 0, ints(1, frames, 200)),
                    full("stsc", 0, ints(1, 1, frames, 1)), full("stsz", 0, ints(0, frames), stszSizes), full("stco", 0, ints(1, offset)));
            byte[] minf = box("minf", full("vmhd", 1, new byte[8]), box("dinf", full("dref", 0, ints(1), full("url ", 1))), stbl);
            byte[] mdia = box("mdia", full("mdhd", 0, ints(0, 0, 1000, dur), shorts(0x55C4, 0)),
                    full("hdlr", 0, ints(0), "vide".getBytes(), new byte[12], "VideoHandler\0".getBytes()), minf);
            byte[] tkhd = full("tkhd", 3, ints(0, 0, 1, 0, dur, 0, 0), new byte[8], ints(matrix), ints(w << 16, h << 16));
            moov = box("moov", full("mvhd", 0, ints(0, 0, 1000, dur, 0x10000), shorts(0x100), new byte[10], ints(matrix), new byte[24], ints(2)),
                    box("trak", tkhd, mdia));
        }
        return cat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    private static int clip(int v) {
        return Math.max(1, Math.min(254, v));
    }

    /** A NAL unit: its header byte, then the payload with emulation-prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte x : rbsp) {
            int v = x & 0xFF;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] body = cat(parts);
        return cat(ints(body.length + 8), type.getBytes(), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) throws IOException {
        return box(type, cat(ints(flags)), cat(parts));
    }

    private static byte[] ints(int... values) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        for (int v : values) data.writeInt(v);
        return out.toByteArray();
    }

    private static byte[] shorts(int... values) {
        byte[] out = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            out[2 * i] = (byte) (values[i] >> 8);
            out[2 * i + 1] = (byte) values[i];
        }
        return out;
    }

    private static byte[] cat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part);
        return out.toByteArray();
    }

    /** Bit writer for H.264 RBSP: fixed-width and Exp-Golomb fields. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = cur << 1 | (int) (v >> i & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(len - 1, 0).u(len, v + 1);
        }

        Bits se(int v) {
            return ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            return u(1, 1).align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
