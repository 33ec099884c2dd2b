/*
 * Holds one material's classification data, an id plus five attributes, as mutable fields with
 * plain getters and setters. Anexo24InvoiceItemDto has fields with the same names and types under
 * a material prefix.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;

public class Anexo24MaterialDto extends AbstractDto {

	String comercialMeasure;
	/**
	 * customClassification is an int, so an unset value reads 0. porcentualRate is a BigDecimal
	 * and reads null until it is set.
	 */
	int customClassification;
	String fiscalCategory;
	int id;
	BigDecimal porcentualRate;
	String rateType;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public String getFiscalCategory() {
		return fiscalCategory;
	}

	public void setFiscalCategory(String fiscalCategory) {
		this.fiscalCategory = fiscalCategory;
	}

	public int getCustomClassification() {
		return customClassification;
	}

	public void setCustomClassification(int customClassification) {
		this.customClassification = customClassification;
	}

	public String getComercialMeasure() {
		return comercialMeasure;
	}

	public void setComercialMeasure(String comercialMeasure) {
		this.comercialMeasure = comercialMeasure;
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

	/**
	 * Quotes the three string fields and leaves id, customClassification and porcentualRate bare,
	 * so a null string prints as 'null'.
	 */
	@Override
	public String toString() {
		return "Anexo24MaterialDto{" +
				"id=" + id +
				", fiscalCategory='" + fiscalCategory + '\'' +
				", customClassification=" + customClassification +
				", comercialMeasure='" + comercialMeasure + '\'' +
				", porcentualRate=" + porcentualRate +
				", rateType='" + rateType + '\'' +
				'}';
	}

}
