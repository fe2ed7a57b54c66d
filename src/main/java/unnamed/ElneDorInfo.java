package unnamed;

public final class ElneDorInfo {
    public String address;
    public String birthDate;
    public String idNumber;
    public String name;
    public elnedor.OcrResult ocrResult;
    public String rawText;
    public String validDate;

    /**
     * only rawText is set; every other field stays null until assigned
     */
    public ElneDorInfo(String rawText) {
        this.rawText = rawText;
    }

    public ElneDorInfo() {}
}
