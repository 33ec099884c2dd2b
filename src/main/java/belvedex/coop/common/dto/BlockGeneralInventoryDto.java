/*
 * Holds one block's general-inventory entry as plain fields: an initial and a final side for
 * material, Upp, count and quantity, plus diff, tag, uncountable and corrected. No field is
 * derived from the others, so whoever fills the object sets diff and the quantities to match. No
 * constructor is declared, so the implicit one leaves ints 0, booleans false and object fields
 * null.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;

/**
 * Extends AbstractDto, whose id accessors are overridden below.
 */
public class BlockGeneralInventoryDto extends AbstractDto {

    /**
     * The fields have no access modifier, so classes in the same package can set them without the
     * setters.
     */
    int id;
    int operationId;
    int blockId;
    int blockOperationId;
    String location;
    /**
     * Each initial field has a final counterpart. Nothing here copies one side to the other, so an
     * unchanged material still needs both sides filled.
     */
    int initialMaterialId;
    String initialMaterial;
    String initialMaterialDescription;
    String initialMaterialOriginCode;
    int finalMaterialId;
    String finalMaterial;
    String finalMaterialDescription;
    String finalMaterialOriginCode;
    BigDecimal initialUpp;
    int initialCount;
    BigDecimal finalUpp;
    int finalCount;
    /**
     * Stored as given; it is never computed here from the initial and final counts or quantities.
     */
    BigDecimal diff;
    BigDecimal tag;
    /**
     * An Integer rather than an int, so it can be null when never set.
     */
    Integer uncountable;
    BigDecimal initialQuantity;
    BigDecimal finalQuantity;
    /**
     * Defaults to false until setCorrected is called.
     */
    boolean corrected;

    /**
     * Overrides the id accessors declared by AbstractDto. The value is kept in this class's own id
     * field.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockOperationId() {
        return blockOperationId;
    }

    public void setBlockOperationId(int blockOperationId) {
        this.blockOperationId = blockOperationId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getInitialMaterialId() {
        return initialMaterialId;
    }

    public void setInitialMaterialId(int initialMaterialId) {
        this.initialMaterialId = initialMaterialId;
    }

    public String getInitialMaterial() {
        return initialMaterial;
    }

    public void setInitialMaterial(String initialMaterial) {
        this.initialMaterial = initialMaterial;
    }

    public String getInitialMaterialDescription() {
        return initialMaterialDescription;
    }

    public void setInitialMaterialDescription(String initialMaterialDescription) {
        this.initialMaterialDescription = initialMaterialDescription;
    }

    public String getInitialMaterialOriginCode() {
        return initialMaterialOriginCode;
    }

    public void setInitialMaterialOriginCode(String initialMaterialOriginCode) {
        this.initialMaterialOriginCode = initialMaterialOriginCode;
    }

    public int getFinalMaterialId() {
        return finalMaterialId;
    }

    public void setFinalMaterialId(int finalMaterialId) {
        this.finalMaterialId = finalMaterialId;
    }

    public String getFinalMaterial() {
        return finalMaterial;
    }

    public void setFinalMaterial(String finalMaterial) {
        this.finalMaterial = finalMaterial;
    }

    public String getFinalMaterialDescription() {
        return finalMaterialDescription;
    }

    public void setFinalMaterialDescription(String finalMaterialDescription) {
        this.finalMaterialDescription = finalMaterialDescription;
    }

    public String getFinalMaterialOriginCode() {
        return finalMaterialOriginCode;
    }

    public void setFinalMaterialOriginCode(String finalMaterialOriginCode) {
        this.finalMaterialOriginCode = finalMaterialOriginCode;
    }

    public BigDecimal getInitialUpp() {
        return initialUpp;
    }

    public void setInitialUpp(BigDecimal initialUpp) {
        this.initialUpp = initialUpp;
    }

    public int getInitialCount() {
        return initialCount;
    }

    public void setInitialCount(int initialCount) {
        this.initialCount = initialCount;
    }

    public BigDecimal getFinalUpp() {
        return finalUpp;
    }

    public void setFinalUpp(BigDecimal finalUpp) {
        this.finalUpp = finalUpp;
    }

    public int getFinalCount() {
        return finalCount;
    }

    public void setFinalCount(int finalCount) {
        this.finalCount = finalCount;
    }

    public BigDecimal getDiff() {
        return diff;
    }

    public void setDiff(BigDecimal diff) {
        this.diff = diff;
    }

    public BigDecimal getTag() {
        return tag;
    }

    public void setTag(BigDecimal tag) {
        this.tag = tag;
    }

    /**
     * May return null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getUncountable() {
        return uncountable;
    }

    public void setUncountable(Integer uncountable) {
        this.uncountable = uncountable;
    }

    public boolean isCorrected() {
        return corrected;
    }

    public void setCorrected(boolean corrected) {
        this.corrected = corrected;
    }

    public BigDecimal getInitialQuantity() {
        return initialQuantity;
    }

    public void setInitialQuantity(BigDecimal initialQuantity) {
        this.initialQuantity = initialQuantity;
    }

    public BigDecimal getFinalQuantity() {
        return finalQuantity;
    }

    public void setFinalQuantity(BigDecimal finalQuantity) {
        this.finalQuantity = finalQuantity;
    }
}
