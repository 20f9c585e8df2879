// Stand-in for Play services' BarcodeDetector (play-services-vision), whose decoder is a native
// module that the Play services app downloads, absent here (the real one stays not operational
// and finds nothing). This one hands each frame's grey image to ZXing (com.google.zxing:core),
// upright and then turned a quarter, and reports what it decodes as a Barcode. The barcode screen
// (ui/barcode/BarcodeActivity.kt) reads PZN codes with it.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {

    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(Barcode.CODE_128, BarcodeFormat.CODE_128);
        FORMATS.put(Barcode.CODE_39, BarcodeFormat.CODE_39);
        FORMATS.put(Barcode.CODE_93, BarcodeFormat.CODE_93);
        FORMATS.put(Barcode.CODABAR, BarcodeFormat.CODABAR);
        FORMATS.put(Barcode.DATA_MATRIX, BarcodeFormat.DATA_MATRIX);
        FORMATS.put(Barcode.EAN_13, BarcodeFormat.EAN_13);
        FORMATS.put(Barcode.EAN_8, BarcodeFormat.EAN_8);
        FORMATS.put(Barcode.ITF, BarcodeFormat.ITF);
        FORMATS.put(Barcode.QR_CODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Barcode.UPC_A, BarcodeFormat.UPC_A);
        FORMATS.put(Barcode.UPC_E, BarcodeFormat.UPC_E);
        FORMATS.put(Barcode.PDF417, BarcodeFormat.PDF_417);
        FORMATS.put(Barcode.AZTEC, BarcodeFormat.AZTEC);
    }

    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (formats == Barcode.ALL_FORMATS || (formats & format.getKey()) != 0) {
                wanted.add(format.getValue());
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** The barcode found in the frame, keyed by a tracking id that stays with its value. */
    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer grey = frame.getGrayscaleImageData().duplicate();
        grey.rewind();
        byte[] luminance = new byte[width * height];
        grey.get(luminance, 0, Math.min(luminance.length, grey.remaining()));

        // At most one barcode is reported per frame, where the Play services detector can report
        // several.
        SparseArray<Barcode> found = new SparseArray<>();
        Result result = decode(luminance, width, height);
        boolean turned = false;
        if (result == null) {
            // Only these two turns are tried and the frame's rotation metadata goes unread, which
            // Play services follows.
            result = decode(turnClockwise(luminance, width, height), height, width);
            turned = true;
        }
        if (result != null) {
            Barcode barcode = toBarcode(result, turned, height);
            found.append(barcode.rawValue.hashCode(), barcode);
        }
        return found;
    }

    @Override
    public boolean isOperational() {
        // Always true; Play services answers true only once its native decoder is downloaded.
        return true;
    }

    private Result decode(byte[] luminance, int width, int height) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static byte[] turnClockwise(byte[] luminance, int width, int height) {
        byte[] turned = new byte[luminance.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + (height - 1 - y)] = luminance[y * width + x];
            }
        }
        return turned;
    }

    /** turned: found in the frame turned a quarter clockwise, whose width is the frame's height. */
    private static Barcode toBarcode(Result result, boolean turned, int frameHeight) {
        Barcode barcode = new Barcode();
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        barcode.rawBytes = result.getRawBytes();
        // Every value is marked TEXT with no parsed fields, where Play services sorts values into
        // kinds such as URL or contact info.
        barcode.valueFormat = Barcode.TEXT;
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (format.getValue() == result.getBarcodeFormat()) {
                barcode.format = format.getKey();
            }
        }
        // ZXing's result points (two for a linear code, often three for QR) become the corners,
        // where Play services gives four.
        ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
        barcode.cornerPoints = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            int x = (int) points[i].getX();
            int y = (int) points[i].getY();
            barcode.cornerPoints[i] = turned ? new Point(y, frameHeight - 1 - x) : new Point(x, y);
        }
        return barcode;
    }

    public static class Builder {

        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
