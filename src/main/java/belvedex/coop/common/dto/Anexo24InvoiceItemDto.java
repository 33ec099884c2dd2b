/*
 * Holds one invoice line as a flat record of 25 mutable fields with plain getters and setters and
 * no logic between them. Under a material prefix it has five attributes with the same names and
 * types as those on Anexo24MaterialDto. It also keeps invoice, origin and material ids next to
 * their display strings. Amounts are BigDecimal and may be null. Nothing here computes one amount
 * from another.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;

public class Anexo24InvoiceItemDto extends AbstractDto {

    /**
     * Every amount field is a reference, so any left unset is null, and calling add or multiply on
     * it throws NullPointerException.
     */
    BigDecimal advalorem;
    BigDecimal comercialAmount;
    BigDecimal compensatoryInstallment;
    /**
     * The dolar and pesos values are stored independently. No field or method here converts
     * between them, and the exchangeRate on Anexo24OperationDto is not read by this class, so
     * keeping the two currencies consistent is up to the caller.
     */
    BigDecimal dolarComercialValue;
    BigDecimal dolarUnitCost;
    BigDecimal dta;
    int id;
    BigDecimal increment;
    String invoiceFolio;
    int invoiceId;
    BigDecimal iva;
    String material;
    String materialComercialMeasure;
    /**
     * Kept as an int like customClassification on Anexo24MaterialDto, unlike the string-typed
     * material attributes around it; unset, it reads 0.
     */
    int materialCustomClassification;
    String materialFiscalCategory;
    int materialId;
    BigDecimal materialPorcentualRate;
    String materialRateType;
    String origin;
    int originId;
    BigDecimal pesosComercialValue;
    BigDecimal pesosCustomsValue;
    /**
     * This line-level rate pair is separate from materialPorcentualRate and materialRateType. The
     * class never copies one pair into the other, so setting one pair leaves the other untouched
     * and the two can differ.
     */
    BigDecimal porcentualRate;
    BigDecimal prevalidation;
    String rateType;

	/**
	 * Satisfies the base class's id contract with this line's own id. The id of the invoice it
	 * belongs to is held in invoiceId instead.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

    /**
     * The name in material and the number in materialId are set separately, so changing one does
     * not update the other. The same holds for origin with originId, and for invoiceFolio with
     * invoiceId.
     */
    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialFiscalCategory() {
        return materialFiscalCategory;
    }

    public void setMaterialFiscalCategory(String materialFiscalCategory) {
        this.materialFiscalCategory = materialFiscalCategory;
    }

    public int getMaterialCustomClassification() {
        return materialCustomClassification;
    }

    public void setMaterialCustomClassification(int materialCustomClassification) {
        this.materialCustomClassification = materialCustomClassification;
    }

    public String getMaterialComercialMeasure() {
        return materialComercialMeasure;
    }

    public void setMaterialComercialMeasure(String materialComercialMeasure) {
        this.materialComercialMeasure = materialComercialMeasure;
    }

    public BigDecimal getMaterialPorcentualRate() {
        return materialPorcentualRate;
    }

    public void setMaterialPorcentualRate(BigDecimal materialPorcentualRate) {
        this.materialPorcentualRate = materialPorcentualRate;
    }

    public String getMaterialRateType() {
        return materialRateType;
    }

    public void setMaterialRateType(String materialRateType) {
        this.materialRateType = materialRateType;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceFolio() {
        return invoiceFolio;
    }

    public void setInvoiceFolio(String invoiceFolio) {
        this.invoiceFolio = invoiceFolio;
    }

    public int getOriginId() {
        return originId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * BigDecimal keeps the scale it was given, so 1.0 and 1.00 are held as given. equals treats
     * those two as different, while compareTo reports them equal.
     */
    public BigDecimal getComercialAmount() {
        return comercialAmount;
    }

    public void setComercialAmount(BigDecimal comercialAmount) {
        this.comercialAmount = comercialAmount;
    }

    public BigDecimal getDolarUnitCost() {
        return dolarUnitCost;
    }

    public void setDolarUnitCost(BigDecimal dolarUnitCost) {
        this.dolarUnitCost = dolarUnitCost;
    }

    public BigDecimal getDolarComercialValue() {
        return dolarComercialValue;
    }

    public void setDolarComercialValue(BigDecimal dolarComercialValue) {
        this.dolarComercialValue = dolarComercialValue;
    }

    public BigDecimal getPesosComercialValue() {
        return pesosComercialValue;
    }

    public void setPesosComercialValue(BigDecimal pesosComercialValue) {
        this.pesosComercialValue = pesosComercialValue;
    }

    public BigDecimal getIncrement() {
        return increment;
    }

    public void setIncrement(BigDecimal increment) {
        this.increment = increment;
    }

    public BigDecimal getPesosCustomsValue() {
        return pesosCustomsValue;
    }

    public void setPesosCustomsValue(BigDecimal pesosCustomsValue) {
        this.pesosCustomsValue = pesosCustomsValue;
    }

    public BigDecimal getPorcentualRate() {
        return porcentualRate;
    }

    public void setPorcentualRate(BigDecimal porcentualRate) {
        this.porcentualRate = porcentualRate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public BigDecimal getAdvalorem() {
        return advalorem;
    }

    public void setAdvalorem(BigDecimal advalorem) {
        this.advalorem = advalorem;
    }

    public BigDecimal getIva() {
        return iva;
    }

    public void setIva(BigDecimal iva) {
        this.iva = iva;
    }

    public BigDecimal getDta() {
        return dta;
    }

    public void setDta(BigDecimal dta) {
        this.dta = dta;
    }

    public BigDecimal getPrevalidation() {
        return prevalidation;
    }

    public void setPrevalidation(BigDecimal prevalidation) {
        this.prevalidation = prevalidation;
    }

    public BigDecimal getCompensatoryInstallment() {
        return compensatoryInstallment;
    }

    public void setCompensatoryInstallment(BigDecimal compensatoryInstallment) {
        this.compensatoryInstallment = compensatoryInstallment;
    }

    /**
     * Prints all 25 fields in a different order from the declarations: id, then the material,
     * invoice, origin and amount groups. BigDecimal values go through BigDecimal.toString, which
     * uses exponent form for some scales; for example, unscaled 1 with scale -3 prints as 1E+3.
     */
    @Override
    public String toString() {
        return "Anexo24InvoiceItemDto{" +
                "id=" + id +
                ", material='" + material + '\'' +
                ", materialId=" + materialId +
                ", materialFiscalCategory='" + materialFiscalCategory + '\'' +
                ", materialCustomClassification=" + materialCustomClassification +
                ", materialComercialMeasure='" + materialComercialMeasure + '\'' +
                ", materialPorcentualRate=" + materialPorcentualRate +
                ", materialRateType='" + materialRateType + '\'' +
                ", invoiceId=" + invoiceId +
                ", invoiceFolio='" + invoiceFolio + '\'' +
                ", originId=" + originId +
                ", origin='" + origin + '\'' +
                ", comercialAmount=" + comercialAmount +
                ", dolarUnitCost=" + dolarUnitCost +
                ", dolarComercialValue=" + dolarComercialValue +
                ", pesosComercialValue=" + pesosComercialValue +
                ", increment=" + increment +
                ", pesosCustomsValue=" + pesosCustomsValue +
                ", porcentualRate=" + porcentualRate +
                ", rateType='" + rateType + '\'' +
                ", advalorem=" + advalorem +
                ", iva=" + iva +
                ", dta=" + dta +
                ", prevalidation=" + prevalidation +
                ", compensatoryInstallment=" + compensatoryInstallment +
                '}';
    }
}
