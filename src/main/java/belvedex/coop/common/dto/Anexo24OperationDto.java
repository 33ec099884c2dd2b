/*
 * Holds one operation's header and its money figures as 31 mutable fields with plain getters and
 * setters. The header is text plus a request date and an exchange rate. The figures come in named
 * groups of a captured value, a sum value and, for five of them, a total value. Nothing here
 * computes one figure from another or checks them against each other. Any relation expected
 * between captured, sum and total values must be kept by the callers.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class Anexo24OperationDto extends AbstractDto {
	/**
	 * arrivingFrom and arrivingFromId are set separately and never checked against each other.
	 * Package access also lets code in the same package change either one directly.
	 */
	String arrivingFrom;
	int arrivingFromId;
	/**
	 * Captured fields have package access and stay null until a setter or same-package code stores
	 * a value.
	 */
	BigDecimal capturedAdvalorem;

	BigDecimal capturedComercialAmount;
	BigDecimal capturedCompensatoryInstallment;
	BigDecimal capturedDta;
	BigDecimal capturedIncrement;
	BigDecimal capturedIva;
	BigDecimal capturedPrevalidation;
	String customs;
	String customsAgent;
	/**
	 * Stored with whatever scale the caller gave. No method here multiplies any figure by it, so
	 * converting amounts is left to callers.
	 */
	BigDecimal exchangeRate;
	int id;
	String incoterm;
	String password;
	String patent;
	/**
	 * A LocalDateTime carries no time zone or offset, so the same stored value stands for
	 * different instants when read in different zones.
	 */
	LocalDateTime requestDate;
	String requestNumber;
	/**
	 * The sum group mirrors the captured group field for field. Each of comercialAmount,
	 * advalorem, increment, iva, dta, prevalidation and compensatoryInstallment has one captured
	 * field and one sum field, seven pairs in all.
	 */
	BigDecimal sumAdvalorem;

	BigDecimal sumComercialAmount;
	BigDecimal sumCompensatoryInstallment;
	BigDecimal sumDta;
	BigDecimal sumIncrement;
	BigDecimal sumIva;
	BigDecimal sumPrevalidation;
	/**
	 * Totals exist only for increment, iva, dta, prevalidation and compensatoryInstallment.
	 * comercialAmount and advalorem have no total field, so code that walks all seven groups must
	 * handle those two separately.
	 */
	BigDecimal totalCompensatoryInstallment;
	BigDecimal totalDta;
	BigDecimal totalIncrement;
	BigDecimal totalIva;
	BigDecimal totalPrevalidation;

	/**
	 * Free text: the setter stores any string, including null, without limiting it to a set of
	 * values.
	 */
	String type;

	/**
	 * Implements the base class's id accessor over this class's own id field, which reads 0 until
	 * it is set.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}


	public String getCustoms() {
		return customs;
	}


	public void setCustoms(String customs) {
		this.customs = customs;
	}

	public String getPatent() {
		return patent;
	}

	public void setPatent(String patent) {
		this.patent = patent;
	}

	public String getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}

	public LocalDateTime getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(LocalDateTime requestDate) {
		this.requestDate = requestDate;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getIncoterm() {
		return incoterm;
	}

	public void setIncoterm(String incoterm) {
		this.incoterm = incoterm;
	}

	public String getCustomsAgent() {
		return customsAgent;
	}

	public void setCustomsAgent(String customsAgent) {
		this.customsAgent = customsAgent;
	}

	public String getArrivingFrom() {
		return arrivingFrom;
	}

	public void setArrivingFrom(String arrivingFrom) {
		this.arrivingFrom = arrivingFrom;
	}

	public int getArrivingFromId() {
		return arrivingFromId;
	}

	public void setArrivingFromId(int arrivingFromId) {
		this.arrivingFromId = arrivingFromId;
	}

	/**
	 * Returns the stored reference itself. BigDecimal is immutable, so a caller cannot change the
	 * held value through it, only replace it with the setter.
	 */
	public BigDecimal getCapturedComercialAmount() {
		return capturedComercialAmount;
	}

	public void setCapturedComercialAmount(BigDecimal capturedComercialAmount) {
		this.capturedComercialAmount = capturedComercialAmount;
	}

	public BigDecimal getSumComercialAmount() {
		return sumComercialAmount;
	}

	public void setSumComercialAmount(BigDecimal sumComercialAmount) {
		this.sumComercialAmount = sumComercialAmount;
	}

	public BigDecimal getCapturedAdvalorem() {
		return capturedAdvalorem;
	}

	public void setCapturedAdvalorem(BigDecimal capturedAdvalorem) {
		this.capturedAdvalorem = capturedAdvalorem;
	}

	public BigDecimal getSumAdvalorem() {
		return sumAdvalorem;
	}

	public void setSumAdvalorem(BigDecimal sumAdvalorem) {
		this.sumAdvalorem = sumAdvalorem;
	}

	public BigDecimal getCapturedIncrement() {
		return capturedIncrement;
	}

	public void setCapturedIncrement(BigDecimal capturedIncrement) {
		this.capturedIncrement = capturedIncrement;
	}

	public BigDecimal getSumIncrement() {
		return sumIncrement;
	}

	public void setSumIncrement(BigDecimal sumIncrement) {
		this.sumIncrement = sumIncrement;
	}

	public BigDecimal getTotalIncrement() {
		return totalIncrement;
	}

	public void setTotalIncrement(BigDecimal totalIncrement) {
		this.totalIncrement = totalIncrement;
	}

	public BigDecimal getCapturedIva() {
		return capturedIva;
	}

	public void setCapturedIva(BigDecimal capturedIva) {
		this.capturedIva = capturedIva;
	}

	public BigDecimal getSumIva() {
		return sumIva;
	}

	public void setSumIva(BigDecimal sumIva) {
		this.sumIva = sumIva;
	}

	public BigDecimal getTotalIva() {
		return totalIva;
	}

	public void setTotalIva(BigDecimal totalIva) {
		this.totalIva = totalIva;
	}

	public BigDecimal getCapturedDta() {
		return capturedDta;
	}

	public void setCapturedDta(BigDecimal capturedDta) {
		this.capturedDta = capturedDta;
	}

	public BigDecimal getSumDta() {
		return sumDta;
	}

	public void setSumDta(BigDecimal sumDta) {
		this.sumDta = sumDta;
	}

	public BigDecimal getTotalDta() {
		return totalDta;
	}

	public void setTotalDta(BigDecimal totalDta) {
		this.totalDta = totalDta;
	}

	public BigDecimal getCapturedPrevalidation() {
		return capturedPrevalidation;
	}

	public void setCapturedPrevalidation(BigDecimal capturedPrevalidation) {
		this.capturedPrevalidation = capturedPrevalidation;
	}

	public BigDecimal getSumPrevalidation() {
		return sumPrevalidation;
	}

	public void setSumPrevalidation(BigDecimal sumPrevalidation) {
		this.sumPrevalidation = sumPrevalidation;
	}

	public BigDecimal getTotalPrevalidation() {
		return totalPrevalidation;
	}

	public void setTotalPrevalidation(BigDecimal totalPrevalidation) {
		this.totalPrevalidation = totalPrevalidation;
	}

	public BigDecimal getCapturedCompensatoryInstallment() {
		return capturedCompensatoryInstallment;
	}

	public void setCapturedCompensatoryInstallment(BigDecimal capturedCompensatoryInstallment) {
		this.capturedCompensatoryInstallment = capturedCompensatoryInstallment;
	}

	public BigDecimal getSumCompensatoryInstallment() {
		return sumCompensatoryInstallment;
	}

	public void setSumCompensatoryInstallment(BigDecimal sumCompensatoryInstallment) {
		this.sumCompensatoryInstallment = sumCompensatoryInstallment;
	}

	public BigDecimal getTotalCompensatoryInstallment() {
		return totalCompensatoryInstallment;
	}

	public void setTotalCompensatoryInstallment(BigDecimal totalCompensatoryInstallment) {
		this.totalCompensatoryInstallment = totalCompensatoryInstallment;
	}



	/**
	 * Prints all 31 fields: the header first, then each figure group as captured, sum and, where
	 * present, total. That order differs from the declaration order. String fields are quoted, so
	 * a null one prints as 'null'.
	 */
	@Override
	public String toString() {
		return "Anexo24OperationDto{" +
				"id=" + id +
				", customs='" + customs + '\'' +
				", patent='" + patent + '\'' +
				", requestNumber='" + requestNumber + '\'' +
				", requestDate=" + requestDate +
				", password='" + password + '\'' +
				", type='" + type + '\'' +
				", exchangeRate=" + exchangeRate +
				", incoterm='" + incoterm + '\'' +
				", customsAgent='" + customsAgent + '\'' +
				", arrivingFrom='" + arrivingFrom + '\'' +
				", arrivingFromId=" + arrivingFromId +
				", capturedComercialAmount=" + capturedComercialAmount +
				", sumComercialAmount=" + sumComercialAmount +
				", capturedAdvalorem=" + capturedAdvalorem +
				", sumAdvalorem=" + sumAdvalorem +
				", capturedIncrement=" + capturedIncrement +
				", sumIncrement=" + sumIncrement +
				", totalIncrement=" + totalIncrement +
				", capturedIva=" + capturedIva +
				", sumIva=" + sumIva +
				", totalIva=" + totalIva +
				", capturedDta=" + capturedDta +
				", sumDta=" + sumDta +
				", totalDta=" + totalDta +
				", capturedPrevalidation=" + capturedPrevalidation +
				", sumPrevalidation=" + sumPrevalidation +
				", totalPrevalidation=" + totalPrevalidation +
				", capturedCompensatoryInstallment=" + capturedCompensatoryInstallment +
				", sumCompensatoryInstallment=" + sumCompensatoryInstallment +
				", totalCompensatoryInstallment=" + totalCompensatoryInstallment +
				'}';
	}
}
