/*
 * Declares catalog maintenance operations over clients, persons, templates, email lists,
 * materials, categories, workgroups, locations, permissions and configuration values, as plain
 * signatures with no shared state or required call order. Most mutators take int ids and return
 * nothing, while creators such as createPerson, createTemplate, createEmailList and saveClient
 * return an int. A generic update, create and remove trio takes the DTO class as a type token next
 * to the value. saveConf is overloaded by value type, so one configuration name can be written as
 * JSON, text, number, flag or date.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.AddressDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.ContactDto;
import belvedex.coop.common.dto.LoginDto;
import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.catalogs.EmailListDto;
import belvedex.coop.common.dto.catalogs.TemplateDto;
import belvedex.coop.common.dto.operation.MaterialInfoDto;
import belvedex.coop.common.dto.params.catalogs.MaterialCategoriesParams;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface CatalogsBsi {

    void fixClientsTelegram();

    void answerPersonLock(int personId, String pass);

    void removeClientTelegramActions(int clientId, List<String> clientTelegramActions);

    void removeTemplate(int id);

    String findTemplateByBlock(int idBlock);

    void removeEmailList(int emailListId);

    void deleteAnexo24ProviderFromClient(int clientId, int anexo24ClientId);

    void registerBackup(int personId, String uuid);

    String getClientNotifications(int clientId);

    void setClientTelegramActions(int clientId, List<String> clientTelegramActions, String botName, String botToken, String chatId);

    void setClientEmailActions(int clientId, Map<String, String> clientEmailActions);

    void removePerson(int personId);

    /**
     * Overload selection happens at compile time from the static type of value, and every
     * reference-typed saveConf (JSONArray, JSONObject, Date, BigDecimal, String, LocalDate,
     * LocalDateTime) accepts null, so a bare null argument is ambiguous and needs a cast to pick
     * one.
     */
    void saveConf(String name, JSONArray value);

    void saveConf(String name, JSONObject value);

    void saveLogin(int id, LoginDto loginDto);

    int createTemplate(TemplateDto templateDto);

    void loadLocations(List<String> locations);

    /**
     * Areas and clients are boxed Integer arrays rather than int[] or List, so an element may be a
     * null reference, unlike the int parameters used elsewhere in this interface.
     */
    void setTruckAreasClients(int id, Integer[] areas, Integer[] clients);

    void migrateBlocks(int personId, int blockId, String toLocation);

    /**
     * The boolean and int overloads take primitives; a Boolean or Integer argument is unboxed to
     * reach them and throws NullPointerException if it is null.
     */
    void saveConf(String name, boolean value);

    int createPerson(PersonDto personDto, ContactDto contactDto);

    void updatePerson(PersonDto personDto, ContactDto contactDto);

    void lockSystemForPastedContent(int personId, String content);

    void addAnexo24ProviderToClient(int clientId, int anexo24ClientId);

    int createEmailList(EmailListDto emailListDto);

    void migrateLineLocations(int personId, int materialId);

    void saveConf(String name, Date value);

    JSONArray getEmailListContent(int emailListId);

    void changePassword(String oldPassword, String newPassword);

    void deletePermissionFromPerson(int personId, String permission);

    void deleteCategoryPerson(int categoryId, int personId);

    void migrateMaterials(int personId, int materialId);

    void addPersonToArea(int personId, int areaId);

    void saveConf(String name, BigDecimal value);

    void setPersonTelegramChatId(int personId, String chatName);

    void deleteLocations(List<Integer> ids);

    void deleteClient(int clientId);

    MaterialInfoDto findMaterialInfo(int idMaterial);

    void deleteWorkgroupPerson(int workGroupId, int personId);

    void deletePersonToArea(int personId, int clientId);

    void saveEmailListContent(int emailListId, JSONArray data);

    void addClientPerson(int clientId, int personId);

    void deleteClientPerson(int clientId, int personId);

    void addWorkgroupPerson(int workGroupId, int personId);

    void addCategoryMaterial(int categoryId, int materialId);

    //<editor-fold defaultstate="collapsed" desc="CRUD">
    <T> void update(Class<T> clazz, T dto);

    <T> int create(Class<T> clazz, T dto);

    <T> void remove(Class<T> clazz, int id);
    //</editor-fold>

    void deleteLogin(int id);

    void saveConf(String name, String value);

    void saveConf(String name, int value);

    void saveConf(String name, LocalDate value);

    void delCategoryMaterial(int categoryId, int materialId);

    /**
     * Takes the client, its primary contact and its address as three separate DTOs in one call and
     * returns an int, unlike the void deleteClient.
     */
    int saveClient(ClientDto clientDto, ContactDto primaryContact, AddressDto addressDto);

    void saveConf(String name, LocalDateTime value);

    int synchronizeLocations();

    void addPermissionToPerson(int personId, String permission);

    /**
     * Bulk form of addPermissionToPerson: map keys are Integer person ids in the same role as the
     * int personId there, and each value is a list of permission strings.
     */
    void importPermissionToPerson(Map<Integer, List<String>> permissionsByPerson);

    int getNextMaterialEmbarkScanCode(int materialId);

    void answerSystemLock(String answer);

    void updateMaterialsCategories(int clientId, List<MaterialCategoriesParams> materialCategories);

    void debugCheckMaterialsAmount(int blockId, boolean fix);

    void updateEmailList(EmailListDto emailListDto);

    void addCategoryPerson(int categoryId, int personId);

    void updateMaterials(int clientId, List<MaterialDto> oldListMaterials);

    void updateTemplate(TemplateDto templateDto);

    void updateLogs();

}
