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

    /**
     * only rawText is set; every other field stays null until assigned
     */
    public ElneDorInfo(String rawText) {
        this.rawText = rawText;
    }

    public ElneDorInfo() {}
}
