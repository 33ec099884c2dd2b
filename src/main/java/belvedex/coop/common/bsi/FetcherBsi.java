/*
 * Declares read-side lookups. Typed configuration getters each take a configuration name and
 * return the value as int, Date, String, BigDecimal, boolean, JSON or a java.time type. Generic
 * getList, getOne, getOneById and getCount take a DTO class token plus querier Filter and Order
 * lists. The remaining methods list persons, clients, categories, materials, permissions and
 * workgroups by id, parse scans and report lock state.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.Anexo24ProviderDto;
import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.CategoryDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.WorkgroupDto;
import belvedex.coop.common.dto.params.ScanParsedParams;

import com.belnovio.common.querier.Filter;
import com.belnovio.common.querier.Order;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface FetcherBsi {

    List<PersonDto> fetchInternalExecutives();

    /**
     * getConfInteger and getConfBoolean return primitives, so they cannot return null for a
     * missing setting the way the object-returning getters can.
     */
    int getConfInteger(String name);

    Date getConfDate(String name);

    List<String> getInventoryTypesMethods();

    List<CategoryDto> getMaterialCategoryList(int materialId);

    /**
     * Same name-to-value lookup as the other getConf methods; the parameter name does not limit
     * which key may be passed.
     */
    String getConfString(String confEmailErrors);

    List<BlockDto> getBlocksWithSerialAndLote(String data1, String data2, int searchClient, int searchCategory);

    List<Integer> getAreaIds(int clientId);

    int findBlock(int clientId, String block);

    boolean isSystemLocked();

    JSONArray getConfJsonArray(String confSalesForceMail);

    List<ClientDto> getPersonClients(int personId);

    List<String> getPersonPermissions(int personId);

    List<MaterialDto> getCategoryMaterialList(int categoryId, boolean asc);

    List<PersonDto> getCategoryPersonList(int categoryId);

    //<editor-fold defaultstate="collapsed" desc="CRUD">
    <T> List<T> getList(Class<T> clazz, List<Filter> filters);

    <T> List<T> getList(Class<T> clazz, List<Filter> filters, List<Order> orders, int offset, int limit);

    <T> List<T> getList(Class<T> clazz, List<Filter> filters, List<Order> orders);

    <T> List<T> getList(Class<T> clazz);

    <T> T getOne(Class<T> clazz, List<Filter> filter);

    <T> T getOne(Class<T> clazz, List<Filter> filter, List<Order> orders);

    <T> T getOneById(Class<T> clazz, int id);

    /**
     * Takes a raw Class rather than Class<T>, so any class compiles here, unlike the generic
     * getList and getOne overloads.
     */
    int getCount(Class clazz, List<Filter> filter);

    //</editor-fold>
    ScanParsedParams parseScan(int clientId, String scan);


    /**
     * Alongside the person id takes a fields string, a free-form text argument whose format the
     * signature does not fix.
     */
    List<PersonDto> getPersonsAvailable(int idPerson,String fields);

    List<CategoryDto> getPersonCategoryList(int personId);

    BigDecimal getConfNumeric(String confAdvancedPercentage);

    List<PersonDto> getClientPersonList(int clientId);

    boolean getConfBoolean(String confAdvancedNotification);

    List<WorkgroupDto> getPersonWorkgroupList(int personId);

    boolean hasPersonLocks();

    /**
     * Returns the attachment content as raw bytes.
     */
    byte[] getAttachment(int anexo24AttachmentId);

    LocalDateTime getConfLocalDateTime(String name);

    List<PersonDto> getWorkgroupPersonsList(int id);

    JSONObject getConfJson(String name);

    LocalDate getConfLocalDate(String name);

    /**
     * permissions is varargs: callers may pass zero, one or many strings or a String[], and with
     * zero arguments the array is empty rather than null.
     */
    boolean isPersonWithPermissions(int personId, String... permissions);

    List<Anexo24ProviderDto> fetchAnexo24ProvidersByClientId(int clientId);
}
