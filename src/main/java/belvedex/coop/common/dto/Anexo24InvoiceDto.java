/*
 * Holds one invoice's header as mutable fields with plain getters and setters, with no validation
 * and no derived values. It refers to related records by int ids: its operation, provider, origin
 * and default provider origin. Display strings are kept beside those ids. Anexo24InvoiceItemDto
 * carries invoiceId and invoiceFolio fields of the same types as this class's id and folio.
 */
package belvedex.coop.common.dto;

import com.belnovio.common.dto.AbstractDto;

import java.time.LocalDateTime;

public class Anexo24InvoiceDto extends AbstractDto {
	/**
	 * Fields have package access, so other classes in this package can read and write them without
	 * going through the accessors below. An int left unset reads as 0, which the class cannot tell
	 * apart from a real id of 0.
	 */
	int anexo24OperationId;
    LocalDateTime date;
    String defaultProviderOrigin;
    int defaultProviderOriginId;

    String folio;
    int id;
    int originId;
    String provider;
    int providerId;

	/**
	 * Overrides the base class's id accessor, so code holding an AbstractDto reads this class's
	 * own id field.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

    public int getAnexo24OperationId() {
        return anexo24OperationId;
    }

    public void setAnexo24OperationId(int anexo24OperationId) {
        this.anexo24OperationId = anexo24OperationId;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getOriginId() {
        return originId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public int getDefaultProviderOriginId() {
        return defaultProviderOriginId;
    }

    public void setDefaultProviderOriginId(int defaultProviderOriginId) {
        this.defaultProviderOriginId = defaultProviderOriginId;
    }

    public String getDefaultProviderOrigin() {
        return defaultProviderOrigin;
    }

    public void setDefaultProviderOrigin(String defaultProviderOrigin) {
        this.defaultProviderOrigin = defaultProviderOrigin;
    }

    /**
     * Lists all nine fields, id first. String fields are wrapped in literal single quotes, so a
     * null folio prints as 'null', while a null date prints as null with no quotes.
     */
    @Override
    public String toString() {
        return "Anexo24InvoiceDto{" +
                "id=" + id +
                ", anexo24OperationId=" + anexo24OperationId +
                ", folio='" + folio + '\'' +
                ", date=" + date +
                ", provider='" + provider + '\'' +
                ", providerId=" + providerId +
                ", originId=" + originId +
                ", defaultProviderOriginId=" + defaultProviderOriginId +
                ", defaultProviderOrigin='" + defaultProviderOrigin + '\'' +
                '}';
    }
}
