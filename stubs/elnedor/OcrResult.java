// Stand-in for the face-verification SDK's OCR result code and message.
package elnedor;

public class OcrResult {
    public String code;
    public String message;
}
