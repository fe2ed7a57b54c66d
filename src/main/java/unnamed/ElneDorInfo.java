package unnamed;

public final class ElneDorInfo {
    public String address;
    public String birthDate;
    public String idNumber;
    public String name;
    public elnedor.OcrResult ocrResult;
    public String rawText;
    public String validDate;
    /** Texts of a failed identify result (OcrErrorMessageFiller): dialog title, photo requirements, retry button. */
    public String errorTitle;
    public String requestTitle;
    public String requestMessage;
    public String retryText;
    /** A failed result's message box (Z6001: too many tries) and the tip of the identify-failed overlay. */
    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    public com.veldavan.face.api.IDTUICallBack.MessageBoxCallBack messageBoxCallback;
    public String errorTip;

    /**
     * only rawText is set; every other field stays null until assigned
     */
    public ElneDorInfo(String rawText) {
        this.rawText = rawText;
    }

    public ElneDorInfo() {}
}
