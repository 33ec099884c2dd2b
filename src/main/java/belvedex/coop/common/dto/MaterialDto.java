/*
 * Carries one material record as a flat set of mutable fields. Each field is read and written only
 * through a plain getter and setter pair, with no checks, conversion or side effects. It extends
 * AbstractDto and overrides getId and setId, so code that handles AbstractDto values reaches this
 * id field through those overrides. Identifier fields sit beside matching text fields, and no
 * setter keeps such a pair in step. toString builds a one-line text of most of the fields.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.math.BigDecimal;

public class MaterialDto extends AbstractDto{
	
	/**
	 * The fields carry no access modifier, so other classes in this package can read and write
	 * them directly without going through the setters. The int and boolean fields start at 0 and
	 * false when never set, so a fresh instance reports id 0 and every flag false. A stored 0
	 * cannot be told apart from a value that was never set.
	 */
	int id;
	/**
	 * clientId and the client text beside it are independent. Changing one through its setter
	 * leaves the other as it was, so whoever fills this object must set both to keep them
	 * consistent.
	 */
	int clientId;
	String client;
	String clientCode;
	String originCode;
	/**
	 * The same pairing rule applies to parcelId with parcel and to unitId with unit: each setter
	 * assigns only its own field.
	 */
	int parcelId;
	String parcel;
	int unitId;
	String unit;
	String description;
	String family;
	String section;
	String note;
	/**
	 * These boolean flags are plain stored values. Nothing in the class derives one from another
	 * or from the amounts below, so any combination, for example quarantine true with disabled
	 * false, can be held.
	 */
	boolean divisible;
	int packStandard;
	/**
	 * embarkScanCode has a getter and setter but is not part of the toString text, so it does not
	 * appear when an instance is printed.
	 */
	int embarkScanCode;
	boolean inventory;
	boolean selection;
	boolean quarantine;
	boolean disabled;
	/**
	 * The BigDecimal fields start as null, unlike the int fields. The getters for prices, costs,
	 * amounts, levels and weights therefore return null until set, and callers doing arithmetic on
	 * them must check for null first.
	 */
	BigDecimal sellingPrice;
	BigDecimal averageCost;
	BigDecimal lastCost;
	BigDecimal currentAmount;
	/**
	 * The four level bounds are stored independently. No setter checks that lowLevel is below
	 * highLevel or that the block bounds lie around them, so any ordering the caller supplies is
	 * kept.
	 */
	BigDecimal lowLevel;
	BigDecimal highLevel;
	BigDecimal lowLevelBlock;
	BigDecimal highLevelBlock;
	String planner;
	String buyer;
	String provider;
	boolean cyclic;
	int reworkStandar;
	int clientStandar;
	/**
	 * A single String that no code here builds or parses, so its content is whatever the caller
	 * stored.
	 */
	String categoriesCache;
	/**
	 * conversionId, conversionUnit and conversionFactor are left out of toString.
	 * conversionFactor, like the other BigDecimal fields, is null until set.
	 */
	int conversionId;
	String conversionUnit;
	BigDecimal conversionFactor;
	String codigoSat;
	String unidadSat;
	/**
	 * dimensions and locations are held as single Strings. They are never split or parsed in this
	 * class.
	 */
	String dimensions;
	BigDecimal groupedWeight;
	BigDecimal individualizedWeight;
	String locations;
	/**
	 * abc is kept and exposed through its accessors but, like embarkScanCode, is not part of the
	 * toString output.
	 */
	String abc;
	int anexo24MaterialId;
	String fiscalCategory;//Categoria fiscal de un material
	int customClassification;// Fraccion arancelaria del material
	String comercialMeasure;//Unidad Comercial de un material
	BigDecimal porcentualRate;//Tasa Porcentual
	String rateType;//Tipo de una Tasa
	
	/**
	 * Overrides the id accessor of AbstractDto, so callers that only see AbstractDto read and
	 * write this same id field.
	 */
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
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
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getOriginCode() {
		return originCode;
	}
	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}
	public int getParcelId() {
		return parcelId;
	}
	public void setParcelId(int parcelId) {
		this.parcelId = parcelId;
	}
	public String getParcel() {
		return parcel;
	}
	public void setParcel(String parcel) {
		this.parcel = parcel;
	}
	public int getUnitId() {
		return unitId;
	}
	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getFamily() {
		return family;
	}
	public void setFamily(String family) {
		this.family = family;
	}
	public String getSection() {
		return section;
	}
	public void setSection(String section) {
		this.section = section;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public boolean isDivisible() {
		return divisible;
	}
	public void setDivisible(boolean divisible) {
		this.divisible = divisible;
	}
	public int getPackStandard() {
		return packStandard;
	}
	public void setPackStandard(int packStandard) {
		this.packStandard = packStandard;
	}
	public int getEmbarkScanCode() {
		return embarkScanCode;
	}
	public void setEmbarkScanCode(int embarkScanCode) {
		this.embarkScanCode = embarkScanCode;
	}
	public boolean isInventory() {
		return inventory;
	}
	public void setInventory(boolean inventory) {
		this.inventory = inventory;
	}
	public boolean isSelection() {
		return selection;
	}
	public void setSelection(boolean selection) {
		this.selection = selection;
	}
	public boolean isQuarantine() {
		return quarantine;
	}
	public void setQuarantine(boolean quarantine) {
		this.quarantine = quarantine;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	public BigDecimal getSellingPrice() {
		return sellingPrice;
	}
	/**
	 * Stores the reference as given, null included. BigDecimal values are immutable, so the caller
	 * cannot change the stored value afterwards.
	 */
	public void setSellingPrice(BigDecimal sellingPrice) {
		this.sellingPrice = sellingPrice;
	}
	public BigDecimal getAverageCost() {
		return averageCost;
	}
	public void setAverageCost(BigDecimal averageCost) {
		this.averageCost = averageCost;
	}
	public BigDecimal getLastCost() {
		return lastCost;
	}
	public void setLastCost(BigDecimal lastCost) {
		this.lastCost = lastCost;
	}
	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}
	public void setCurrentAmount(BigDecimal currentAmount) {
		this.currentAmount = currentAmount;
	}
	public BigDecimal getLowLevel() {
		return lowLevel;
	}
	public void setLowLevel(BigDecimal lowLevel) {
		this.lowLevel = lowLevel;
	}
	public BigDecimal getHighLevel() {
		return highLevel;
	}
	public void setHighLevel(BigDecimal highLevel) {
		this.highLevel = highLevel;
	}
	public BigDecimal getLowLevelBlock() {
		return lowLevelBlock;
	}
	public void setLowLevelBlock(BigDecimal lowLevelBlock) {
		this.lowLevelBlock = lowLevelBlock;
	}
	public BigDecimal getHighLevelBlock() {
		return highLevelBlock;
	}
	public void setHighLevelBlock(BigDecimal highLevelBlock) {
		this.highLevelBlock = highLevelBlock;
	}
	public String getPlanner() {
		return planner;
	}
	public void setPlanner(String planner) {
		this.planner = planner;
	}
	public String getBuyer() {
		return buyer;
	}
	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}
	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public boolean isCyclic() {
		return cyclic;
	}
	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}
	public int getReworkStandar() {
		return reworkStandar;
	}
	public void setReworkStandar(int reworkStandar) {
		this.reworkStandar = reworkStandar;
	}
	public int getClientStandar() {
		return clientStandar;
	}
	public void setClientStandar(int clientStandar) {
		this.clientStandar = clientStandar;
	}
	public String getCategoriesCache() {
		return categoriesCache;
	}
	public void setCategoriesCache(String categoriesCache) {
		this.categoriesCache = categoriesCache;
	}
	public int getConversionId() {
		return conversionId;
	}
	public void setConversionId(int conversionId) {
		this.conversionId = conversionId;
	}
	public String getConversionUnit() {
		return conversionUnit;
	}
	public void setConversionUnit(String conversionUnit) {
		this.conversionUnit = conversionUnit;
	}
	public BigDecimal getConversionFactor() {
		return conversionFactor;
	}
	public void setConversionFactor(BigDecimal conversionFactor) {
		this.conversionFactor = conversionFactor;
	}
    public String getCodigoSat() {
        return codigoSat;
    }
    public void setCodigoSat(String codigoSat) {
        this.codigoSat = codigoSat;
    }
    public String getUnidadSat() {
        return unidadSat;
    }
    public void setUnidadSat(String unidadSat) {
        this.unidadSat = unidadSat;
    }
    public String getDimensions() {
        return dimensions;
    }
    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }
    public BigDecimal getGroupedWeight() {
        return groupedWeight;
    }
    public void setGroupedWeight(BigDecimal groupedWeight) {
        this.groupedWeight = groupedWeight;
    }
    public BigDecimal getIndividualizedWeight() {
        return individualizedWeight;
    }
    public void setIndividualizedWeight(BigDecimal individualizedWeight) {
        this.individualizedWeight = individualizedWeight;
    }
    public String getLocations() {
        return locations;
    }
    public void setLocations(String locations) {
        this.locations = locations;
    }
    public String getAbc() {
		return abc;
	}
	public void setAbc(String abc) {
		this.abc = abc;
	}
	public int getAnexo24MaterialId() {
		return anexo24MaterialId;
	}
	public void setAnexo24MaterialId(int anexo24MaterialId) {
		this.anexo24MaterialId = anexo24MaterialId;
	}
	
	//CATEGORIAS FISCALES
	public String getFiscalCategory() {
		return fiscalCategory;
	}
	public void setFiscalCategory(String fiscalCategory) {
		this.fiscalCategory = fiscalCategory;
	}
	
	//FRACCION ARANCELARIA
	public int getCustomClassification() {
		return customClassification;
	}
	public void setCustomClassification(int customClassification) {
		this.customClassification = customClassification;
	}
	
	//UNIDAD COMERCIAL DE UN MATERIAL
	public String getComercialMeasure() {
		return comercialMeasure;
	}
	public void setComercialMeasure(String comercialMeasure) {
		this.comercialMeasure = comercialMeasure;
	}
	
	//TASA PORCENTUAL
	public BigDecimal getPorcentualRate() {
		return porcentualRate;
	}
	public void setPorcentualRate(BigDecimal porcentualRate) {
		this.porcentualRate = porcentualRate;
	}
	
	//TIPO DE UNA TASA
	public String getRateType() {
		return rateType;
	}
	public void setRateType(String rateType) {
		this.rateType = rateType;
	}
	@Override
	public String toString() {
		// Joins the field values in a fixed order that differs from declaration order: the fiscal
		// fields come before codigoSat. Null references print as the word null, and BigDecimal
		// values use their own toString, so a price of 12.50 prints as 12.50 with its scale kept.
		// embarkScanCode, conversionId, conversionUnit, conversionFactor and abc are left out.
		return "MaterialDto [id=" + id + ", clientId=" + clientId + ", client=" + client + ", clientCode=" + clientCode
				+ ", originCode=" + originCode + ", parcelId=" + parcelId + ", parcel=" + parcel + ", unitId=" + unitId
				+ ", unit=" + unit + ", description=" + description + ", family=" + family + ", section=" + section
				+ ", note=" + note + ", divisible=" + divisible + ", packStandard=" + packStandard + ", inventory="
				+ inventory + ", selection=" + selection + ", quarantine=" + quarantine + ", disabled=" + disabled
				+ ", sellingPrice=" + sellingPrice + ", averageCost=" + averageCost + ", lastCost=" + lastCost
				+ ", currentAmount=" + currentAmount + ", lowLevel=" + lowLevel + ", highLevel=" + highLevel
				+ ", lowLevelBlock=" + lowLevelBlock + ", highLevelBlock=" + highLevelBlock + ", planner=" + planner
				+ ", buyer=" + buyer + ", provider=" + provider + ", cyclic=" + cyclic + ", reworkStandar="
				+ reworkStandar + ", clientStandar=" + clientStandar + ", categoriesCache=" + categoriesCache
				+ ", fiscalCategory=" + fiscalCategory + ", customClassification=" + customClassification
				+ ", comercialMeasure=" + comercialMeasure + ", porcentualRate=" + porcentualRate + ", rateType="
				+ rateType + ", codigoSat=" + codigoSat + ", unidadSat=" + unidadSat + ", dimensions=" + dimensions
				+ ", groupedWeight=" + groupedWeight + ", individualizedWeight=" + individualizedWeight + ", locations="
				+ locations + ", anexo24MaterialId=" +anexo24MaterialId + "]";
	}
	
	
}
