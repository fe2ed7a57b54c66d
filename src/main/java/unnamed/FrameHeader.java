package unnamed;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.custom.DocConfig;

/**
 * The OCR pages' settings: the host's UI customisation (DocConfig, read once from docConfigJson;
 * an absent or unreadable one gives the defaults), the content and take-photo fragment classes the
 * host may replace, and the data the OCR activity shares with them for one run (cleared when it
 * closes).
 */
public final class FrameHeader {
    private static volatile FrameHeader instance;
    /** The host's DocConfig as JSON, set before the OCR activity starts. */
    public static String docConfigJson;
    public static DocConfig config;
    public static boolean configLoaded;
    public static Object sharedData;
    public static boolean sharedFlag;

    /** A host content fragment class used instead of OCRContentFragment. */
    public Class contentFragmentClass;
    /** A host take-photo fragment class used instead of OCRTakePhotoFragment. */
    public Class takePhotoFragmentClass;
    /** The host's callback for its content fragment, cleared with it. */
    public Object contentCallback;

    private FrameHeader() {
    }

    public static FrameHeader getInstance() {
        FrameHeader header = instance;
        if (header == null) {
            synchronized (FrameHeader.class) {
                header = instance;
                if (header == null) {
                    header = new FrameHeader();
                    instance = header;
                }
            }
        }
        return header;
    }

    /** The take-photo page's settings live on the same holder. */
    public static FrameHeader getTakePhotoConfig() {
        return getInstance();
    }

    public static DocConfig getConfig() {
        if (!configLoaded) {
            synchronized (FrameHeader.class) {
                if (!configLoaded) {
                    try {
                        if (docConfigJson != null) {
                            config = JSON.parseObject(docConfigJson, DocConfig.class);
                        }
                    } catch (Throwable th) {
                        RecordService.getInstance().recordException(th);
                    }
                    configLoaded = true;
                }
            }
        }
        if (config == null) {
            config = new DocConfig();
        }
        return config;
    }
}
