package unnamed;

public interface StageAware {
    /**
     * Receives the DtfElneDorStep now in effect; implementers decide how to react.
     */
    void setStage(DtfElneDorStep stage);
}
