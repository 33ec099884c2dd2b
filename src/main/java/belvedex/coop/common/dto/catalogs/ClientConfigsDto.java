/*
 * Carries a flat set of per-client settings as a Jackson-mappable, Serializable bean, with no
 * logic beyond plain get and set pairs. Jackson binds each JSON property through the accessor of
 * the same name. A payload such as {"cyclicCount":3,"extra":1} yields cyclicCount 3, skips "extra"
 * because unknown properties are ignored, and leaves every other flag false, number 0 and
 * reference null. On output, null String and BigDecimal values are dropped, while primitive
 * members are always written because they cannot be null. No call order is required, and any
 * setter may run at any time.
 */
package belvedex.coop.common.dto.catalogs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Clientes Parametros
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientConfigsDto implements Serializable {

    /**
     * Fields have package access, so classes in this package can read or write them directly
     * without the accessors. Primitive fields start at false or 0 and keep that value when the
     * JSON omits them, which makes an absent flag indistinguishable from an explicit false after
     * deserialization.
     */
    boolean costRequired;
    boolean cyclicRequired;
    /**
     * Stored as an int with no range check, so negative counts pass through unchanged.
     */
    int cyclicCount;

    boolean changeQuality;
    boolean allowRequests;
    /**
     * This and the following limit and time fields are plain ints that the class never relates to
     * one another. A warning limit larger than the expiry limit is accepted as is.
     */
    int warningLimit;
    int expiryLimit;
    int outputNormalTime;
    int outputWindowTime;
    int outputUrgentTime;
    int outputBalancedTime;
    int inputBalancedTime;
    boolean forceProvider;
    boolean forceParcelLabel;
    /**
     * First reference-typed field. Like the other String fields it is null until set, and a null
     * value is left out of serialized JSON by the NON_NULL rule, whereas an empty string is still
     * written.
     */
    String outputSubtypes;
    boolean pickAllBlock;
    boolean blockRequests;
    boolean requireBlockSeparation;
    boolean switchMaterial;
    boolean switchLote;
    boolean switchSerial;
    boolean switchReference;
    boolean switchQuantity;
    boolean switchArrival;
    boolean switchOperation;
    boolean appearsInProductionReport;
    boolean useIndividualized;
    /**
     * Kept as free text with no check against useIndividualized, so it may be set while that flag
     * is false.
     */
    String typeIndividualized;
    boolean directShipment;
    String qualityReleaseLocations;
    boolean giBlockOperations;
    boolean requireTagGi;
    boolean requireMaterialGi;
    /**
     * The three GI counters are longs, so values up to 9223372036854775807 fit. Nothing checks
     * that the minimum stays at or below the maximum.
     */
    long giTagMinimum;
    long giTagMaximum;
    long giMaximumMissingTags;
    boolean utilizeLote;
    boolean utilizeSerial;
    boolean utilizeProductionDate;
    boolean utilizeProvider;
    String blockValidation;
    boolean automaticSupply;
    boolean enableClientWarehouse;
    boolean enableContractDate;
    boolean enableQuantityBreakdown;
    boolean enableProviderMaterial;
    boolean enableExpressByCategory;
    String locationFscMassiveUpdate;
    String embarkScanBusinessUnit;
    /**
     * Held as a double, so a fractional value such as 1.5 is kept, unlike the int time fields.
     */
    double allowedStay;
    boolean requireSerialContext;
    String clientsToTransfer;
    boolean serialScanRemoveLetterS;
    int cfrMonths;
    /**
     * The two level thresholds are BigDecimal, the only numeric fields that can be null, and they
     * are omitted from JSON output while unset. Comparisons should use compareTo, since equals
     * treats 0.9 and 0.90 as different because their scales differ.
     */
    BigDecimal cfrHighLevel;
    BigDecimal cfrMediumLevel;
    String emailsCyclicReport;
    int transportHours;

    /**
     * Jackson derives the property name from the accessor, so isCostRequired maps to
     * "costRequired". The is prefix is recognized because the return type is primitive boolean,
     * and the same holds for every is-method below.
     */
    public boolean isCostRequired() {
        return costRequired;
    }

    /**
     * Setters only assign and never validate, so callers own any consistency between related
     * settings.
     */
    public void setCostRequired(boolean costRequired) {
        this.costRequired = costRequired;
    }

    public boolean isCyclicRequired() {
        return cyclicRequired;
    }

    public void setCyclicRequired(boolean cyclicRequired) {
        this.cyclicRequired = cyclicRequired;
    }

    /**
     * Returns 0 when the value was never set or was absent from the JSON, so callers cannot tell
     * an unset count from an explicit zero.
     */
    public int getCyclicCount() {
        return cyclicCount;
    }

    public void setCyclicCount(int cyclicCount) {
        this.cyclicCount = cyclicCount;
    }

    public boolean isChangeQuality() {
        return changeQuality;
    }

    public void setChangeQuality(boolean changeQuality) {
        this.changeQuality = changeQuality;
    }

    public boolean isAllowRequests() {
        return allowRequests;
    }

    public void setAllowRequests(boolean allowRequests) {
        this.allowRequests = allowRequests;
    }

    public int getWarningLimit() {
        return warningLimit;
    }

    public void setWarningLimit(int warningLimit) {
        this.warningLimit = warningLimit;
    }

    public int getExpiryLimit() {
        return expiryLimit;
    }

    public void setExpiryLimit(int expiryLimit) {
        this.expiryLimit = expiryLimit;
    }

    public int getOutputNormalTime() {
        return outputNormalTime;
    }

    public void setOutputNormalTime(int outputNormalTime) {
        this.outputNormalTime = outputNormalTime;
    }

    public int getOutputWindowTime() {
        return outputWindowTime;
    }

    public void setOutputWindowTime(int outputWindowTime) {
        this.outputWindowTime = outputWindowTime;
    }

    public int getOutputUrgentTime() {
        return outputUrgentTime;
    }

    public void setOutputUrgentTime(int outputUrgentTime) {
        this.outputUrgentTime = outputUrgentTime;
    }

    public int getOutputBalancedTime() {
        return outputBalancedTime;
    }

    public void setOutputBalancedTime(int outputBalancedTime) {
        this.outputBalancedTime = outputBalancedTime;
    }

    public int getInputBalancedTime() {
        return inputBalancedTime;
    }

    public void setInputBalancedTime(int inputBalancedTime) {
        this.inputBalancedTime = inputBalancedTime;
    }

    public boolean isForceProvider() {
        return forceProvider;
    }

    public void setForceProvider(boolean forceProvider) {
        this.forceProvider = forceProvider;
    }

    public boolean isForceParcelLabel() {
        return forceParcelLabel;
    }

    public void setForceParcelLabel(boolean forceParcelLabel) {
        this.forceParcelLabel = forceParcelLabel;
    }

    public String getOutputSubtypes() {
        return outputSubtypes;
    }

    public void setOutputSubtypes(String outputSubtypes) {
        this.outputSubtypes = outputSubtypes;
    }

    public boolean isPickAllBlock() {
        return pickAllBlock;
    }

    public void setPickAllBlock(boolean pickAllBlock) {
        this.pickAllBlock = pickAllBlock;
    }

    public boolean isBlockRequests() {
        return blockRequests;
    }

    public void setBlockRequests(boolean blockRequests) {
        this.blockRequests = blockRequests;
    }

    public boolean isRequireBlockSeparation() {
        return requireBlockSeparation;
    }

    public void setRequireBlockSeparation(boolean requireBlockSeparation) {
        this.requireBlockSeparation = requireBlockSeparation;
    }

    public boolean isSwitchMaterial() {
        return switchMaterial;
    }

    public void setSwitchMaterial(boolean switchMaterial) {
        this.switchMaterial = switchMaterial;
    }

    public boolean isSwitchLote() {
        return switchLote;
    }

    public void setSwitchLote(boolean switchLote) {
        this.switchLote = switchLote;
    }

    public boolean isSwitchSerial() {
        return switchSerial;
    }

    public void setSwitchSerial(boolean switchSerial) {
        this.switchSerial = switchSerial;
    }

    public boolean isSwitchReference() {
        return switchReference;
    }

    public void setSwitchReference(boolean switchReference) {
        this.switchReference = switchReference;
    }

    public boolean isSwitchQuantity() {
        return switchQuantity;
    }

    public void setSwitchQuantity(boolean switchQuantity) {
        this.switchQuantity = switchQuantity;
    }

    public boolean isSwitchArrival() {
        return switchArrival;
    }

    public void setSwitchArrival(boolean switchArrival) {
        this.switchArrival = switchArrival;
    }

    public boolean isSwitchOperation() {
        return switchOperation;
    }

    public void setSwitchOperation(boolean switchOperation) {
        this.switchOperation = switchOperation;
    }

    public boolean isAppearsInProductionReport() {
        return appearsInProductionReport;
    }

    public void setAppearsInProductionReport(boolean appearsInProductionReport) {
        this.appearsInProductionReport = appearsInProductionReport;
    }

    public boolean isUseIndividualized() {
        return useIndividualized;
    }

    public void setUseIndividualized(boolean useIndividualized) {
        this.useIndividualized = useIndividualized;
    }

    public String getTypeIndividualized() {
        return typeIndividualized;
    }

    public void setTypeIndividualized(String typeIndividualized) {
        this.typeIndividualized = typeIndividualized;
    }

    public boolean isDirectShipment() {
        return directShipment;
    }

    public void setDirectShipment(boolean directShipment) {
        this.directShipment = directShipment;
    }

    public String getQualityReleaseLocations() {
        return qualityReleaseLocations;
    }

    public void setQualityReleaseLocations(String qualityReleaseLocations) {
        this.qualityReleaseLocations = qualityReleaseLocations;
    }

    public boolean isGiBlockOperations() {
        return giBlockOperations;
    }

    public void setGiBlockOperations(boolean giBlockOperations) {
        this.giBlockOperations = giBlockOperations;
    }

    public boolean isRequireTagGi() {
        return requireTagGi;
    }

    public void setRequireTagGi(boolean requireTagGi) {
        this.requireTagGi = requireTagGi;
    }

    public boolean isRequireMaterialGi() {
        return requireMaterialGi;
    }

    public void setRequireMaterialGi(boolean requireMaterialGi) {
        this.requireMaterialGi = requireMaterialGi;
    }

    /**
     * Returns the long as stored; the default is 0 when the property was absent.
     */
    public long getGiTagMinimum() {
        return giTagMinimum;
    }

    public void setGiTagMinimum(long giTagMinimum) {
        this.giTagMinimum = giTagMinimum;
    }

    public long getGiTagMaximum() {
        return giTagMaximum;
    }

    public void setGiTagMaximum(long giTagMaximum) {
        this.giTagMaximum = giTagMaximum;
    }

    public long getGiMaximumMissingTags() {
        return giMaximumMissingTags;
    }

    public void setGiMaximumMissingTags(long giMaximumMissingTags) {
        this.giMaximumMissingTags = giMaximumMissingTags;
    }

    public boolean isUtilizeLote() {
        return utilizeLote;
    }

    public void setUtilizeLote(boolean utilizeLote) {
        this.utilizeLote = utilizeLote;
    }

    public boolean isUtilizeSerial() {
        return utilizeSerial;
    }

    public void setUtilizeSerial(boolean utilizeSerial) {
        this.utilizeSerial = utilizeSerial;
    }

    public boolean isUtilizeProductionDate() {
        return utilizeProductionDate;
    }

    public void setUtilizeProductionDate(boolean utilizeProductionDate) {
        this.utilizeProductionDate = utilizeProductionDate;
    }

    public boolean isUtilizeProvider() {
        return utilizeProvider;
    }

    public void setUtilizeProvider(boolean utilizeProvider) {
        this.utilizeProvider = utilizeProvider;
    }

    public String getBlockValidation() {
        return blockValidation;
    }

    public void setBlockValidation(String blockValidation) {
        this.blockValidation = blockValidation;
    }

    public boolean isAutomaticSupply() {
        return automaticSupply;
    }

    public void setAutomaticSupply(boolean automaticSupply) {
        this.automaticSupply = automaticSupply;
    }

    public boolean isEnableClientWarehouse() {
        return enableClientWarehouse;
    }

    public void setEnableClientWarehouse(boolean enableClientWarehouse) {
        this.enableClientWarehouse = enableClientWarehouse;
    }

    public boolean isEnableContractDate() {
        return enableContractDate;
    }

    public void setEnableContractDate(boolean enableContractDate) {
        this.enableContractDate = enableContractDate;
    }

    /**
     * Written on one line but behaves the same as the multi-line accessors, mapping to the
     * property "enableQuantityBreakdown".
     */
    public boolean isEnableQuantityBreakdown() { return enableQuantityBreakdown; }

    public void setEnableQuantityBreakdown(boolean enableQuantityBreakdown) { this.enableQuantityBreakdown = enableQuantityBreakdown; }

    public boolean isEnableProviderMaterial() {
        return enableProviderMaterial;
    }

    public void setEnableProviderMaterial(boolean enableProviderMaterial) {
        this.enableProviderMaterial = enableProviderMaterial;
    }

    public boolean isEnableExpressByCategory() {
        return enableExpressByCategory;
    }

    public void setEnableExpressByCategory(boolean enableExpressByCategory) {
        this.enableExpressByCategory = enableExpressByCategory;
    }

    public String getLocationFscMassiveUpdate() {
        return locationFscMassiveUpdate;
    }

    public void setLocationFscMassiveUpdate(String locationFscMassiveUpdate) {
        this.locationFscMassiveUpdate = locationFscMassiveUpdate;
    }

    public String getEmbarkScanBusinessUnit() {
        return embarkScanBusinessUnit;
    }

    public void setEmbarkScanBusinessUnit(String embarkScanBusinessUnit) {
        this.embarkScanBusinessUnit = embarkScanBusinessUnit;
    }

    /**
     * Returns 0.0 when unset. Doubles are binary, so a value such as 0.1 is held as its nearest
     * approximation.
     */
    public double getAllowedStay() {
        return allowedStay;
    }

    public void setAllowedStay(double allowedStay) {
        this.allowedStay = allowedStay;
    }

    public boolean isRequireSerialContext() {
        return requireSerialContext;
    }

    public void setRequireSerialContext(boolean requireSerialContext) {
        this.requireSerialContext = requireSerialContext;
    }

    /**
     * Returned exactly as stored. The class does no splitting or trimming, so any list structure
     * inside the text is left to the caller.
     */
    public String getClientsToTransfer() {
        return clientsToTransfer;
    }

    public void setClientsToTransfer(String clientsToTransfer) {
        this.clientsToTransfer = clientsToTransfer;
    }

    /**
     * Jackson strips only the "is" prefix and lowercases the leading letter, so the property is
     * "serialScanRemoveLetterS" with the trailing capital kept.
     */
    public boolean isSerialScanRemoveLetterS() {
        return serialScanRemoveLetterS;
    }

    public void setSerialScanRemoveLetterS(boolean serialScanRemoveLetterS) {
        this.serialScanRemoveLetterS = serialScanRemoveLetterS;
    }

    public int getCfrMonths() {
        return cfrMonths;
    }

    public void setCfrMonths(int cfrMonths) {
        this.cfrMonths = cfrMonths;
    }

    /**
     * Returns the stored reference itself, or null when never set. Because BigDecimal is
     * immutable, a caller cannot alter this object's threshold through the returned value.
     */
    public BigDecimal getCfrHighLevel() {
        return cfrHighLevel;
    }

    /**
     * Accepts null, which clears the threshold and removes it from serialized output.
     */
    public void setCfrHighLevel(BigDecimal cfrHighLevel) {
        this.cfrHighLevel = cfrHighLevel;
    }

    public BigDecimal getCfrMediumLevel() {
        return cfrMediumLevel;
    }

    public void setCfrMediumLevel(BigDecimal cfrMediumLevel) {
        this.cfrMediumLevel = cfrMediumLevel;
    }

    public String getEmailsCyclicReport() {
        return emailsCyclicReport;
    }

    public void setEmailsCyclicReport(String emailsCyclicReport) {
        this.emailsCyclicReport = emailsCyclicReport;
    }

    public int getTransportHours() {
        return transportHours;
    }

    /**
     * Stores whatever int it is given; for example, setTransportHours(-2) leaves transportHours at
     * -2.
     */
    public void setTransportHours(int transportHours) {
        this.transportHours = transportHours;
    }
}
