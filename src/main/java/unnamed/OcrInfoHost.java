package unnamed;

import com.veldavan.face.network.model.OCRInfo;

/** A view that shows, and lets the user correct, the recognised certificate name and number. */
public interface OcrInfoHost {
    OCRInfo getInfo();
}
