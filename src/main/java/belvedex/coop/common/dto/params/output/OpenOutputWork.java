/*
 * Describes one open output for a work screen, keyed by the pair of output id and promised
 * delivery date, with per-stage counts, their percentages and shipment flags. Both constructors
 * copy identity and client data, either from an existing work or from an OpenOperationDto, and
 * compute id through Common.outputKey. They leave the stage counts, percents, shipments and
 * bgColor at their defaults for setters to fill. The fields are declared at the end of the class
 * and are package-private.
 */
package belvedex.coop.common.dto.params.output;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.utils.Common;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * With NON_NULL, Jackson leaves out null references such as an unset bgColor, shipments or
 * percent; int and boolean fields are always written, so an unset count appears as 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OpenOutputWork {
	String bgColor;
	
	/**
	 * Copies an existing work under a different promise date: id is recomputed from the source's
	 * outputId and the new date, so one output can yield several entries, one per date. Counts,
	 * percents, shipments and bgColor are not copied and start at 0 or null.
	 */
	public OpenOutputWork(OpenOutputWork work, LocalDateTime promiseDelivery) {
		// The key takes the promiseDelivery argument, not work.getPromiseDelivery(), so the copy
		// gets its own key instead of sharing the source's.
		this.id = Common.outputKey(work.getOutputId(), promiseDelivery);
		this.outputId = work.getOutputId();
		this.folio = work.getFolio();
		this.businessUnit = work.getBusinessUnit();
		this.clientId = work.getClientId();
		this.client = work.getClient();
		this.clientAutomaticSupply = work.isClientAutomaticSupply();
		this.creation = work.getCreation();
		this.subtype = work.getSubtype();
		this.description = work.getDescription();
		this.destination = work.getDestination();
		this.automaticSupply = work.isAutomaticSupply();
		this.promiseDelivery = promiseDelivery;
		// Both flags start true; nothing in this class clears them, so a false value can only come
		// from a later setter call.
		this.allEmbarked = true;
		this.allPrinted = true;
	}
	
	/**
	 * Builds a work from an open operation, taking outputId from the dto's own id and the promise
	 * date from the dto; both constructors pass Common.outputKey the same kind of pair, output id
	 * and date.
	 */
	public OpenOutputWork(OpenOperationDto dto) {
		this.id = Common.outputKey(dto.getId(), dto.getPromiseDelivery());
		this.outputId = dto.getId();
		this.folio = dto.getFolio();
		this.businessUnit = dto.getBusinessUnit();
		this.clientId = dto.getClientId();
		this.client = dto.getClient();
		this.clientAutomaticSupply = dto.isClientAutomaticSupply();
		this.creation = dto.getCreation();
		this.subtype = dto.getSubtype();
		this.description = dto.getDescription();
		this.destination = dto.getDestination();
		this.promiseDelivery = dto.getPromiseDelivery();
		this.automaticSupply = dto.isAutomaticSupply();
		this.allEmbarked = true;
		this.allPrinted = true;
	}
	
	/**
	 * Returns the key built at construction; setId can overwrite it, after which it no longer
	 * follows outputId and promiseDelivery.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getOutputId() {
		return outputId;
	}

	public void setOutputId(int outputId) {
		this.outputId = outputId;
	}

	public String getFolio() {
		return folio;
	}

	public void setFolio(String folio) {
		this.folio = folio;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public boolean isClientAutomaticSupply() {
		return clientAutomaticSupply;
	}

	public void setClientAutomaticSupply(boolean clientAutomaticSupply) {
		this.clientAutomaticSupply = clientAutomaticSupply;
	}

	public LocalDateTime getCreation() {
		return creation;
	}

	public void setCreation(LocalDateTime creation) {
		this.creation = creation;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public LocalDateTime getPromiseDelivery() {
		return promiseDelivery;
	}

	/**
	 * Changing the date here does not recompute id, so the two drift apart unless setId is also
	 * called.
	 */
	public void setPromiseDelivery(LocalDateTime promiseDelivery) {
		this.promiseDelivery = promiseDelivery;
	}

	/**
	 * Each stage count below has its own BigDecimal percent; the class stores both separately and
	 * computes neither, so a caller that sets a count must also set its percent.
	 */
	public int getPorProgramar() {
		return porProgramar;
	}

	public void setPorProgramar(int porProgramar) {
		this.porProgramar = porProgramar;
	}

	public int getPorSurtir() {
		return porSurtir;
	}

	public void setPorSurtir(int porSurtir) {
		this.porSurtir = porSurtir;
	}

	public int getPorPreembarcar() {
		return porPreembarcar;
	}

	public void setPorPreembarcar(int porPreembarcar) {
		this.porPreembarcar = porPreembarcar;
	}

	public int getPorEmbarcar() {
		return porEmbarcar;
	}

	public void setPorEmbarcar(int porEmbarcar) {
		this.porEmbarcar = porEmbarcar;
	}

	public int getEnTransito() {
		return enTransito;
	}

	public void setEnTransito(int enTransito) {
		this.enTransito = enTransito;
	}

	public int getEsperaDoctos() {
		return esperaDoctos;
	}

	public void setEsperaDoctos(int esperaDoctos) {
		this.esperaDoctos = esperaDoctos;
	}

	/**
	 * total is separate from the six stage counts; no sum is taken here.
	 */
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public BigDecimal getPorProgramarPercent() {
		return porProgramarPercent;
	}

	public void setPorProgramarPercent(BigDecimal porProgramarPercent) {
		this.porProgramarPercent = porProgramarPercent;
	}

	public BigDecimal getPorSurtirPercent() {
		return porSurtirPercent;
	}

	public void setPorSurtirPercent(BigDecimal porSurtirPercent) {
		this.porSurtirPercent = porSurtirPercent;
	}

	public BigDecimal getPorPreembarcarPercent() {
		return porPreembarcarPercent;
	}

	public void setPorPreembarcarPercent(BigDecimal porPreembarcarPercent) {
		this.porPreembarcarPercent = porPreembarcarPercent;
	}

	public BigDecimal getPorEmbarcarPercent() {
		return porEmbarcarPercent;
	}

	public void setPorEmbarcarPercent(BigDecimal porEmbarcarPercent) {
		this.porEmbarcarPercent = porEmbarcarPercent;
	}

	public BigDecimal getEnTransitoPercent() {
		return enTransitoPercent;
	}

	public void setEnTransitoPercent(BigDecimal enTransitoPercent) {
		this.enTransitoPercent = enTransitoPercent;
	}

	public BigDecimal getEsperaDoctosPercent() {
		return esperaDoctosPercent;
	}

	public void setEsperaDoctosPercent(BigDecimal esperaDoctosPercent) {
		this.esperaDoctosPercent = esperaDoctosPercent;
	}

	/**
	 * shipments is a single String rather than a list, and stays null until set.
	 */
	public String getShipments() {
		return shipments;
	}

	public void setShipments(String shipments) {
		this.shipments = shipments;
	}

	public boolean isAllEmbarked() {
		return allEmbarked;
	}

	public void setAllEmbarked(boolean allEmbarked) {
		this.allEmbarked = allEmbarked;
	}

	public boolean isAllPrinted() {
		return allPrinted;
	}

	public void setAllPrinted(boolean allPrinted) {
		this.allPrinted = allPrinted;
	}

	/**
	 * Neither constructor sets bgColor, so it is left out of the JSON until a setter runs.
	 */
	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
	}

	public boolean isAutomaticSupply() {
		return automaticSupply;
	}

	public void setAutomaticSupply(boolean automaticSupply) {
		this.automaticSupply = automaticSupply;
	}








	String id; // compound of outputId and promiseDelivery
	int outputId;
	String folio;
	String businessUnit;
	int clientId;
	String client;
	boolean clientAutomaticSupply;
	LocalDateTime creation;
	String subtype;	
	String description;
	String destination;
	LocalDateTime promiseDelivery;
	boolean automaticSupply;
	int porProgramar;
	BigDecimal porProgramarPercent;	
	int porSurtir;
	BigDecimal porSurtirPercent;	
	int porPreembarcar;
	BigDecimal porPreembarcarPercent;	
	int porEmbarcar;
	BigDecimal porEmbarcarPercent;	
	int enTransito;
	BigDecimal enTransitoPercent;	
	int esperaDoctos;
	BigDecimal esperaDoctosPercent;	
	int total;
	boolean allEmbarked;
	boolean allPrinted;
	String shipments;
}
