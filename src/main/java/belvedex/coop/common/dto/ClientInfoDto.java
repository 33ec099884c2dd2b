/*
 * Pairs a client with its contact as one serializable value whose equality, hash code and text
 * form are all built from those two fields.
 */
package belvedex.coop.common.dto;

import java.io.Serializable;
import java.util.Objects;

public class ClientInfoDto implements Serializable {
    ClientDto client;
    ContactDto contact;

    public ClientDto getClient() {
        return client;
    }

    public void setClient(ClientDto client) {
        this.client = client;
    }

    public ContactDto getContact() {
        return contact;
    }

    public void setContact(ContactDto contact) {
        this.contact = contact;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a subclass instance never equals a plain
        // ClientInfoDto.
        if (o == null || getClass() != o.getClass()) return false;
        ClientInfoDto that = (ClientInfoDto) o;
        // Objects.equals treats two nulls as equal, so two empty instances are equal.
        return Objects.equals(client, that.client) &&
                Objects.equals(contact, that.contact);
    }

    @Override
    public int hashCode() {
        return Objects.hash(client, contact);
    }

    @Override
    public String toString() {
        return "ClientInfoDto{" +
                "client=" + client +
                ", contact=" + contact +
                '}';
    }
}
