/*
 * Holds ten string constants, each the name of a property such as id, client or initPeriod, so
 * callers can name those properties by constant instead of repeating the literal.
 */
package belvedex.coop.common.dto.cyclic;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class CyclicInventoryReportDto_ {
	public static final String ID = "id";
	public static final String CLIENT_ID = "clientId";
	public static final String CLIENT = "client";
	public static final String FILE_ID = "fileId";
	public static final String FILE = "file";
	public static final String CREATION = "creation";
	public static final String LAST_UPDATE = "lastUpdate";
	public static final String INVENTORIES = "inventories";
	public static final String INIT_PERIOD = "initPeriod";
	public static final String END_PERIOD = "endPeriod";
}
