/*
 * Holds application-wide constants and a few small static helpers: shared date-time and number
 * formatters, Spanish label strings for months and for the states and types of operations,
 * containers, incidences, transport timeslots, shipments, forklift tasks, blocks and log
 * components. The helpers do not depend on each other, except that getDatesDiff builds on toMilli.
 * toMilli turns a local date-time into epoch milliseconds through the JVM default zone, and
 * getDatesDiff renders the gap between two such values as days:hours:minutes. The other methods
 * split location strings, turn any value into an Object array, build an output key, parse integers
 * leniently and map a Month to its Spanish name. Apart from the public static fields, whose
 * formatter references are not final, the class keeps no state.
 */
package belvedex.coop.common.utils;

import com.belnovio.common.util.FormatUtils;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;

/**
 * Only static members are used, so callers reach everything as Common.X without creating an
 * instance.
 */
public class Common {
    /**
     * Milliseconds per day, per hour and per minute (24*60*60*1000, 60*60*1000 and 60*1000).
     * getDatesDiff divides a millisecond difference by these, largest unit first.
     */
    static final long TO_DAYS = 86400000L;
    static final long TO_HOURS = 3600000L;
    static final long TO_MINS = 60000L;
    public static final String BOOKMARK = "https://coop2.example/";
    /**
     * Android app control date (yyyy-MM-dd).
     */
    public static final String ANDROID_APP_CONTROL = "2026-01-30";
    public static final float AMOUNT_THRESHOLD = 0.0f;
    public static final String SHORTNAME = "CooP Acme";
    public static final String LONGNAME = "Coordinador de Operaciones";
    /**
     * The '#' digits drop leading zeros, and at most two decimals are kept, with trailing zeros
     * removed. For example 12.50 gives "12.5", 3.0 gives "3" and 3.456 gives "3.46" under
     * DecimalFormat's default HALF_EVEN rounding. DecimalFormat is not synchronized, and this
     * single instance is shared by every caller.
     */
    public static DecimalFormat TagFormat = new DecimalFormat("########0.##");
    /**
     * DateTimeFormatter instances are immutable, so these shared formatters can be used from any
     * thread. The fields are not final, though, so reassigning one changes it for every caller.
     */
    public static DateTimeFormatter DateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    public static DateTimeFormatter DateTimeFormatGuion = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static DateTimeFormatter MonthYearFormat = DateTimeFormatter.ofPattern("MM/yyyy");
    public static DateTimeFormatter FullDateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    public static DateTimeFormatter FullDateTimeSecsFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    /**
     * No locale is passed, so MMMM and MMM produce month names in the JVM default locale.
     * getMonthString instead always returns the fixed Spanish constants.
     */
    public static DateTimeFormatter StringDateFormat = DateTimeFormatter.ofPattern("dd 'de' MMMM 'del' yyyy");
    public static DateTimeFormatter StringDateFormatShort = DateTimeFormatter.ofPattern("dd'-'MMMM'-'yyyy");
    public static DateTimeFormatter StringMonthYearFormat = DateTimeFormatter.ofPattern("MMMM 'del' yyyy");
    public static DateTimeFormatter StringMonthYearFormatShort = DateTimeFormatter.ofPattern("MMM 'del' yyyy");
    public static DateTimeFormatter StringMonthFormat = DateTimeFormatter.ofPattern("MMMM");
    public static DateTimeFormatter StringMonthFormatShort = DateTimeFormatter.ofPattern("MMM");
    public static DateTimeFormatter HourMinuteFormat = DateTimeFormatter.ofPattern("HH:mm");
    public static DateTimeFormatter HourMinuteSecondFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * The quoted 'T' puts a literal T between date and time, giving ISO-style text without zone or
     * fraction. TimestampFormat below uses a space there instead.
     */
    public static DateTimeFormatter TimestampSatFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    public static DateTimeFormatter TimestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses the same pattern as FullDateTimeSecsFormat, so the two produce identical text.
     */
    public static DateTimeFormatter TimestampInverseFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    public static DateTimeFormatter FullQueryDateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    public static DateTimeFormatter YearMonthFormat = DateTimeFormatter.ofPattern("yyyy-MM");
    /**
     * Uses the same pattern as StringMonthFormat and is also locale-dependent.
     */
    public static DateTimeFormatter MonthStringFormat = DateTimeFormatter.ofPattern("MMMM");
    public static DateTimeFormatter YearFormat = DateTimeFormatter.ofPattern("yyyy");
    public static DateTimeFormatter YearMonthDayFormat = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * With the two-digit yy year, DateTimeFormatter parses years into the 2000–2099 range.
     * Formatting keeps only the last two digits of the year.
     */
    public static DateTimeFormatter YearShortMonthDayFormat = DateTimeFormatter.ofPattern("yyMMdd");
    public static DateTimeFormatter DayMonthYearFormat = DateTimeFormatter.ofPattern("ddMMyy");
    public static DateTimeFormatter DayMonthFullYearFormat = DateTimeFormatter.ofPattern("ddMMyyyy");
    public static DateTimeFormatter DayMonthFormat = DateTimeFormatter.ofPattern("dd/MMM");
    public static DateTimeFormatter DayMonthHourFormat = DateTimeFormatter.ofPattern("dd/MM HH:mm");
    public static DateTimeFormatter DayMonthStringHourFormat = DateTimeFormatter.ofPattern("dd/MMM HH:mm");
    /**
     * Unlike the other day patterns, d here is not zero-padded, so day 5 prints as "5", not "05".
     */
    public static DateTimeFormatter MonthDayYearMinuteFormat = DateTimeFormatter.ofPattern("MMM d, yy HH:mm");
    public static DateTimeFormatter TwoDigitsYearDateFormat = DateTimeFormatter.ofPattern("yy-MM-dd");
    /**
     * Spanish month names returned by getMonthString. They do not depend on the JVM locale, unlike
     * the MMMM formatters above.
     */
    public static final String ENERO = "Enero";
    public static final String FEBRERO = "Febrero";
    public static final String MARZO = "Marzo";
    public static final String ABRIL = "Abril";
    public static final String MAYO = "Mayo";
    public static final String JUNIO = "Junio";
    public static final String JULIO = "Julio";
    public static final String AGOSTO = "Agosto";
    public static final String SEPTIEMBRE = "Septiembre";
    public static final String OCTUBRE = "Octubre";
    public static final String NOVIEMBRE = "Noviembre";
    public static final String DICIEMBRE = "Diciembre";
    /**
     * Operation status labels. Several values recur in other groups ("Terminada" and "Cancelada"
     * also appear as task and request statuses), so a bare value cannot tell which group it came
     * from.
     */
    public static final String OPSTATUS_OPEN = "Abierta";
    public static final String OPSTATUS_FINISH = "Terminada";
    public static final String OPSTATUS_CANCEL = "Cancelada";
    public static final String OPSTATUS_CLOSE = "Cerrada";
    /**
     * "Entrada" and "Salida" here share their text with CLIENT_WAREHOUSE_INPUT,
     * OPOUTPUT_SOURCE_INPUT, LOG_COMPONENT_INPUT/OUTPUT, CONTAINER_STATUS_SALIDA and the timeslot
     * departure status.
     */
    public static final String OPTYPE_INPUT = "Entrada";
    public static final String OPTYPE_OUTPUT = "Salida";
    public static final String OPTYPE_INVENTORY = "Inventario";
    public static final String OPTYPE_BLOCK_INVENTORY = "Inventario de blocks";
    public static final String OPTYPE_INTERNAL = "Interna";
    public static final String OPORIGIN_EXPORTACION = "Exportación";
    public static final String OPORIGIN_IMPORTACION = "Importación";
    public static final String OPORIGIN_LOCAL = "Local";
    public static final String OPORIGIN_NACIONAL = "Nacional";
    public static final String OPORIGIN_PLANTA = "Planta";
    /**
     * "Ciclico" differs from LOG_COMPONENT_CYCLIC_INVENTORY's "Ciclicos", so the operation type
     * and the log component are not interchangeable by value.
     */
    public static final String OPTYPE_SELECTION = "Seleccion";
    public static final String OPTYPE_CYCLIC_INVENTORY = "Ciclico";
    public static final String OPSUBTYPE_CYCLIC_SERIAL = "Serial";
    public static final String OPSUBTYPE_CYCLIC_LOTE = "Lote";
    public static final String OPSUBTYPE_CYCLIC_LOCATION = "Ubicacion";
    public static final String OPSUBTYPE_CYCLIC_CLIENT_CODE = "Numero de Parte";
    public static final String OPSUBTYPE_CYCLIC_CLIENT_CODE_LINE_LOCATIONS = "Numero de Parte por Hojas";
    public static final String OPSUBTYPE_CYCLIC_CLIENT_CODE_BLOCKS = "Numero de Parte por Bloques";
    public static final String OPSUBTYPE_CYCLIC_CLIENT_CODE_GENERAL = "Numero de Parte General";
    public static final String OPSUBTYPE_EXPEDITED = "Expeditado";
    public static final String OPSUBTYPE_URGENT = "Urgente";
    public static final String OPSUBTYPE_NORMAL = "Normal";

    /**
     * Both values match other constants ("Entrada" for input types, "Embarque" for
     * LOG_COMPONENT_SHIPMENT).
     */
    public static final String CLIENT_WAREHOUSE_INPUT = "Entrada";
    public static final String CLIENT_WAREHOUSE_SHIPMENT = "Embarque";

    /**
     * Inventory method labels. The PEPS/UEPS values name first-in-first-out and last-in-first-out
     * variants, keyed on serial, lot, lot/serial or a date.
     */
    public static final String IM_AVERAGE = "Promedio";
    public static final String IM_FIFO_SERIAL = "PEPS sobre Serial";
    public static final String IM_FIFO_LOTE = "PEPS sobre Lote";
    public static final String IM_FIFO_LOTE_2_TO_5_AND_7_TO_8 = "PEPS sobre Lote {2,5}N{7,8}";
    public static final String IM_FILO_SERIAL = "UEPS sobre Serial";
    public static final String IM_FILO_LOTE = "UEPS sobre Lote";
    public static final String IM_FIFO_LOTESERIAL = "PEPS sobre Lote/Serial";
    public static final String IM_FIFO_PROD_DATE = "PEPS sobre Fecha de Produccion";
    public static final String IM_FIFO_DATE = "PEPS sobre Fecha";
    /**
     * "Por Serial" is also the value of BLOCK_VALIDATION_BY_SERIAL.
     */
    public static final String INDIVIDUALIZED_BY_LOTE = "Por Lote";
    public static final String INDIVIDUALIZED_BY_SERIAL = "Por Serial";
    public final static String LOCATION_DEVOLUCION = "Devolucion";
    public final static String LAST_LOCATION = "";
    /**
     * Container status labels, compared as plain text. "Salida" collides with OPTYPE_OUTPUT, and
     * "Cancelado" with SHIPMENT_CANCEL.
     */
    public final static String CONTAINER_STATUS_CANCELADO = "Cancelado";
    public final static String CONTAINER_STATUS_POR_ENRAMPAR = "Por Enrampar";
    public final static String CONTAINER_STATUS_ENRAMPADO = "Enrampado";
    public final static String CONTAINER_STATUS_REVISAR_CHECK_LIST = "Revisar Check List";
    public final static String CONTAINER_STATUS_CHECK_LIST_REJECTED = "Check List Rechazado";
    public final static String CONTAINER_STATUS_AUTORIZAR_CHECK_LIST = "Autorizar Check List";
    public final static String CONTAINER_STATUS_VALIDAR_CHECK_LIST = "Validar Check List";
    public final static String CONTAINER_STATUS_NO_AUTORIZADO = "No Autorizado";
    public final static String CONTAINER_STATUS_EN_ESPERA_RAMPA = "En Espera Rampa";
    public final static String CONTAINER_STATUS_POR_AUTORIZAR = "Por Autorizar";
    public final static String CONTAINER_STATUS_APROBAR_CARGA = "Aprobar Carga";
    public final static String CONTAINER_STATUS_EN_REPARTO = "En Reparto";
    public final static String CONTAINER_STATUS_VERIFICAR_CARGA = "Verificar Carga";
    public final static String CONTAINER_STATUS_LIBERADO = "Liberado";
    public final static String CONTAINER_STATUS_LIBERADO_POR_REUTILIZACION = "Liberado por Reutilización";
    public final static String CONTAINER_STATUS_PENDIENTE_DE_ENTRADA = "Pendiente de Entrada";
    public final static String CONTAINER_STATUS_POR_LLEGAR = "Por Llegar";
    public final static String CONTAINER_STATUS_SALIDA = "Salida";
    public final static String CONTAINER_STATUS_POR_POSICIONAR = "Por Posicionar";
    public final static String CONTAINER_STATUS_POR_PROGRAMAR = "Por Programar";
    /**
     * The yes and no answers are stored as "true" and "false", the same text Boolean.toString
     * produces. "na" adds a third, not-applicable answer.
     */
    public final static String CONTAINER_CHECK_LIST_ANSWER_SI = "true";
    public final static String CONTAINER_CHECK_LIST_ANSWER_NO = "false";
    public final static String CONTAINER_CHECK_LIST_ANSWER_NA = "na";
    /**
     * "Contaminación Agrícola" has the same text as FORKLIFTER_TASK_DAMAGE_AGRICULTURAL_POLLUTION.
     */
    public final static String CONTAINER_CARGO_STATUS_TODO_OK = "Todo OK";
    public final static String CONTAINER_CARGO_STATUS_PROBLEMA_MENOR = "Problema Menor";
    public final static String CONTAINER_CARGO_STATUS_PROBLEMA_MAYOR = "Problema Mayor";
    public final static String CONTAINER_CARGO_STATUS_CONTAMINACION_AGRICOLA = "Contaminación Agrícola";
    /**
     * "Pendiente" is also the value of INCIDENCE_STATUS_PENDING and SELECTION_PENDING.
     */
    public final static String CONTAINERLOG_STATUS_ACEPTADO_NUEVO = "Aceptado Nuevo";
    public final static String CONTAINERLOG_STATUS_ACEPTADO_PROGRAMADO = "Aceptado Programado";
    public final static String CONTAINERLOG_STATUS_RECHAZADO = "Rechazado";
    public final static String CONTAINERLOG_STATUS_PENDIENTE = "Pendiente";
    public final static String CONTAINER_TRANSPORT_LINE_BELVEDEX = "BELVEDEX";
    public final static String CONTAINER_TYPE_DESCARGA = "Descarga";
    public final static String CONTAINER_TYPE_CARGA = "Carga";
    public final static String CONTAINER_TYPE_DESCARGA_CARGA = "Descarga y Carga";
    public final static String PARCEL_LABEL_ACTION_PRINT = "Impresion";
    public final static String PARCEL_LABEL_ACTION_REPRINT = "Reimpresion";
    public final static String PARCEL_LABEL_TYPE_CONSOLIDATED = "Consolidada";
    /**
     * Incidence statuses, followed by incidence types and the ways an incidence can be closed.
     */
    public final static String INCIDENCE_STATUS_PENDING = "Pendiente";
    public final static String INCIDENCE_STATUS_ANSWERED = "Respondida";
    public final static String INCIDENCE_STATUS_VALIDATED = "Validada";
    public final static String INCIDENCE_TYPE_BAD_MATERIAL = "Mal Material";
    public final static String INCIDENCE_TYPE_DIFF_AMOUNT = "Mal Cantidad";
    public final static String INCIDENCE_TYPE_MISSING = "Faltante";
    public final static String INCIDENCE_TYPE_ADITIONAL = "Sobrante";
    public final static String INCIDENCE_TYPE_DAMAGE = "Dañado";
    public final static String INCIDENCE_TYPE_NO_CLIENT_LABEL = "Sin Etiqueta";
    public final static String INCIDENCE_TYPE_BADSTOWAGE = "Mal Estibado";
    public final static String INCIDENCE_TYPE_NEW = "Nuevo";
    public final static String INCIDENCE_TYPE_REENTER = "Reingreso";
    public final static String INCIDENCE_TYPE_BAD_LOCATION = "Mala Ubicacion";
    public final static String INCIDENCE_FINISH_STATUS_ACCEPTED = "Aceptada";
    public final static String INCIDENCE_FINISH_STATUS_ACCEPTED_POSITIVE_ADJUST = "Ajuste Positivo";
    public final static String INCIDENCE_FINISH_STATUS_ACCEPTED_NEGATIVE_ADJUST = "Ajuste Negativo";
    public final static String INCIDENCE_FINISH_STATUS_ACCEPTED_WITHOUT_MODIFICATION = "Aceptada sin Modificacion";
    /**
     * The first five internal-request statuses have the same text as the first five timeslot
     * statuses below, and the cancel status matches too. The timeslot set adds movement stages
     * such as on the way, at the ramp, arrival, destination, departure and verified load.
     */
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_NEW = "Nueva";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_ASSIGNED = "Asignada";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_INFORMED = "Enterado";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_REPORTED = "Reportado";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_ACCEPTED = "Aceptada";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_FINISHED = "Terminada";
    public final static String TRANSPORTER_INTERNAL_REQUEST_STATUS_CANCELED = "Cancelada";
    public final static String TRANSPORTER_TIMESLOT_STATUS_NEW = "Nueva";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ASSIGNED = "Asignada";
    public final static String TRANSPORTER_TIMESLOT_STATUS_INFORMED = "Enterado";
    public final static String TRANSPORTER_TIMESLOT_STATUS_REPORTED = "Reportado";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ACEPTADA = "Aceptada";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ON_THE_MOVE = "En Camino";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ON_RAMP = "En Rampa";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ARRIVAL = "Llegada a Belvedex";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION_RAMP = "En Rampa Destino";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION = "En Destino";
    public final static String TRANSPORTER_TIMESLOT_STATUS_DEPARTURE = "Salida";
    public final static String TRANSPORTER_TIMESLOT_STATUS_ON_VERIFIED = "Carga Verificada";
    public final static String TRANSPORTER_TIMESLOT_STATUS_CANCELED = "Cancelada";
    /**
     * Timeslot types. "Movimiento Interno" is the type used for a timeslot that stands for an
     * internal request.
     */
    public final static String TRANSPORTER_TIMESLOT_TYPE_DELIVERY = "Entrega";
    public final static String TRANSPORTER_TIMESLOT_TYPE_COLLECT_EMPTY_TRAILER = "Recoger Caja Vacía";
    public final static String TRANSPORTER_TIMESLOT_TYPE_COLLECT_MATERIAL = "Recoger Material";
    public final static String TRANSPORTER_TIMESLOT_TYPE_POSITION_EMPTY_TRAILER = "Posicionar Caja Vacía";
    public final static String TRANSPORTER_TIMESLOT_TYPE_VIRTUAL_INTERNAL_REQUEST = "Movimiento Interno";

    /**
     * Shipment states use masculine forms ("Abierto", "Terminado"), while operation states use
     * feminine ones, so the two sets do not match by value.
     */
    public final static String SHIPMENT_OPEN = "Abierto";
    public final static String SHIPMENT_FINISH = "Terminado";
    public final static String SHIPMENT_CANCEL = "Cancelado";
    public final static String SHIPMENT_DOCUMENT_NO = "No";
    public final static String SHIPMENT_DOCUMENT_CARTA_PORTE_20 = "Carta Porte 2.0";
    public final static String SHIPMENT_DOCUMENT_EXCEL_CUMMINS = "Excel Cummins";
    /**
     * "Ok" is also the text of SELECTION_OK.
     */
    public final static String SHIPMENT_SECURITY_VALIDATION_OK = "Ok";
    public final static String SHIPMENT_SECURITY_VALIDATION_NO_OK = "No Ok";
    public final static String SHIPMENT_SECURITY_VALIDATION_TRANSPORTS = "Transportes";
    public final static String SHIPMENT_SECURITY_VALIDATION_VIGILANCE = "Vigilancia";
    public final static String SHIPMENT_SECURITY_VALIDATION_MATERIALS = "Materiales";

    public final static String TRANSPORT_TYPE_TRACTO_CAMION = "Tractocamión";
    public final static String TRANSPORT_TYPE_VEHICULO_LIGERO = "Vehículo Ligero";

    public final static String PERSON_TYPE_CLIENT = "Cliente";
    public final static String PERSON_TYPE_LESSOR = "Arrendador";
    public final static String PERSON_TYPE_EMPLOYEE = "Empleado";

    public final static String PERSON_COMPANY_BELVEDEX = "BELVEDEX";
    public final static String PERSON_COMPANY_INTEGRA = "INTEGRA";

    /**
     * Forklift task statuses, followed by task kinds, damage levels, pause reasons and ways to
     * resolve a lock.
     */
    public final static String FORKLIFTER_TASK_STATUS_NEW = "Nueva";
    public final static String FORKLIFTER_TASK_STATUS_PAUSED = "En Pausa";
    public final static String FORKLIFTER_TASK_STATUS_RUNNING = "En Proceso";
    public final static String FORKLIFTER_TASK_STATUS_BLOCKED = "Bloqueada";
    public final static String FORKLIFTER_TASK_STATUS_FROZEN = "Congelada";
    public final static String FORKLIFTER_TASK_STATUS_FINISH = "Terminada";
    public final static String FORKLIFTER_TASK_STATUS_CANCEL = "Cancelada";
    public final static String FORKLIFTER_TASK_UNLOAD_TRANSPORT = "Descargar Transporte";
    public final static String FORKLIFTER_TASK_RELOCATE_INPUT = "Reubicar Entrada";
    public final static String FORKLIFTER_TASK_SUPPLY_ORDER = "Orden de Surtimiento";
    public final static String FORKLIFTER_TASK_MATERIAL_RELOCATION = "Reubicación por Material";
    public final static String FORKLIFTER_TASK_GENERAL_RELOCATION = "Reubicación General";
    public final static String FORKLIFTER_TASK_LOAD_MATERIAL_WITH_SCAN = "Cargar Material Con Escaneo";
    public final static String FORKLIFTER_TASK_LOAD_MATERIAL = "Cargar Material";
    public final static String FORKLIFTER_TASK_QUARANTINE_RELOCATION = "Reubicación Cuarentena";
    public final static String FORKLIFTER_TASK_FOR_SHIFT = "Del Turno";
    public final static String FORKLIFTER_TASK_DAMAGE_SEVERE = "Grave";
    public final static String FORKLIFTER_TASK_DAMAGE_SIMPLE = "Sencillo";
    public final static String FORKLIFTER_TASK_DAMAGE_AGRICULTURAL_POLLUTION = "Contaminación Agrícola";

    public final static String FORKLIFTER_PAUSE_REVISION = "Revisión de Montacargas";
    public final static String FORKLIFTER_PAUSE_SWITCH_ACTIVITY = "Cambio de Actividad";
    public final static String FORKLIFTER_PAUSE_NO_ACTIVITY = "Sin Actividad";
    public final static String FORKLIFTER_PAUSE_SEVERE_DAMAGE = "Operación con Daño";

    public final static String FORKLIFTER_LOCK_RESOLVE_EXTRATIME = "Tiempo Extra";
    public final static String FORKLIFTER_LOCK_RESOLVE_CHECKOUT = "Marcar Salida";

    /**
     * Request directions, then the sources of an output operation and the file layouts an output
     * can be read from.
     */
    public final static String ANEXO24_REQUEST_EXPO = "Expo";
    public final static String ANEXO24_REQUEST_IMPO = "Impo";
    public final static String OPOUTPUT_SOURCE_CAPTURE = "Captura";
    public final static String OPOUTPUT_SOURCE_EXCEL = "Excel";
    public final static String OPOUTPUT_SOURCE_INPUT = "Entrada";
    public final static String OUTPUT_FROM_FILE_MATERIALS = "BELVEDEX por Material";
    public final static String OUTPUT_FROM_FILE_VALEO_SERVICES = "Valeo Servicios";
    public final static String OUTPUT_FROM_FILE_BLOCKS = "BELVEDEX por Bloques";

    /**
     * Log component names. Most are Spanish display words, but "UbicacionPorLinea" is written as a
     * single joined word.
     */
    public final static String LOG_COMPONENT_NOTE = "Notas";
    public final static String LOG_COMPONENT_ATTACHMENT = "Archivos";
    public final static String LOG_COMPONENT_TRANSPORTER = "Transportista";
    public final static String LOG_COMPONENT_RELOCATION = "Reubicación";
    public final static String LOG_COMPONENT_FORKLIFTER = "Montacarguista";
    public final static String LOG_COMPONENT_CYCLIC_INVENTORY = "Ciclicos";
    public final static String LOG_COMPONENT_BLOCK_INVENTORY = "Inventario de Blocks";
    public final static String LOG_COMPONENT_INPUT = "Entrada";
    public final static String LOG_COMPONENT_OUTPUT = "Salida";
    public final static String LOG_COMPONENT_INTERNAL = "Interna";
    public final static String LOG_COMPONENT_TASKS = "Tareas";
    public final static String LOG_COMPONENT_CLIENTS = "Clientes";
    public final static String LOG_COMPONENT_MATERIALS = "Materiales";
    public final static String LOG_COMPONENT_INVENTORY = "Inventario";
    public final static String LOG_COMPONENT_SHIPMENT = "Embarque";
    public final static String LOG_COMPONENT_VIGILANCE = "Vigilancia";
    public final static String LOG_COMPONENT_REPORT = "Reportes";
    public final static String LOG_COMPONENT_LINE_LOCATION = "UbicacionPorLinea";

    /**
     * Scan type labels. "Lote" and "Serial" share their text with the cyclic inventory subtypes.
     */
    public final static String SCAN_TYPE_LOTE = "Lote";
    public final static String SCAN_TYPE_BLOCK = "Bloque";
    public final static String SCAN_TYPE_SERIAL = "Serial";
    public final static String SCAN_TYPE_QR_LOTE = "QR Lote";
    public final static String SCAN_TYPE_QR_SERIAL = "QR Serial";
    public final static int LOGIN_NOT_REPEAT_PASSWORDS = 5;
    public final static int LOGIN_FAILED_ATTEMPS_TO_DISABLE = 5;
    public final static int LOGIN_UODATE_PASSWORD_DAYS = 60;

    public final static String SELECTION_OK = "Ok";
    public final static String SELECTION_PENDING = "Pendiente";
    public final static String SELECTION_SCRAP = "Scrap";
    public final static String SELECTION_NONE = "";

    public final static String LOCK_INVENTORY = "Inventario";

    public final static String BLOCK_VALIDATION_BY_SERIAL = "Por Serial";
    public final static String BLOCK_VALIDATION_NO = "No";

    /**
     * Block workflow states. Several labels ("Pendiente Surtir", "Espera Embarque") differ from
     * the constant names.
     */
    public final static String BLOCK_STATUS_PROGAMAR = "Programar";
    public final static String BLOCK_STATUS_POR_SURTIR = "Pendiente Surtir";
    public final static String BLOCK_STATUS_ESPERA_DOCUMENTOS = "Espera Documentos";
    public final static String BLOCK_STATUS_POR_EMBARCAR = "Espera Embarque";
    public final static String BLOCK_STATUS_EN_TRANSITO = "En Transito";
    public final static String BLOCK_STATUS_POR_PREEMBARCAR = "Espera Preembarque";

    /**
     * Interprets the date-time in the JVM default zone. Across a daylight-saving change, a
     * calendar day can therefore span 23 or 25 hours of milliseconds. A null date throws
     * NullPointerException.
     */
    public static long toMilli(LocalDateTime date) {
        Instant instant = date.atZone(ZoneId.systemDefault()).toInstant();
        return instant.toEpochMilli();
    }

    /**
     * Produces days:hours:minutes for the absolute gap, prefixed with "-" when endDate is later
     * than startDate. For example, a start at 10:00 and an end at 12:30 the next day give
     * 95,400,000 ms. That is 1 day, leaving 9,000,000 ms, which is 2 hours, leaving 1,800,000 ms,
     * which is 30 minutes. Each part goes through FormatUtils.TwoDigitsFormat, then a minus sign
     * is added in front.
     */
    public static String getDatesDiff(LocalDateTime startDate, LocalDateTime endDate) {
        long diff;
        long msStart = toMilli(startDate);
        long msEnd = toMilli(endDate);
        // Subtracting in the order that gives a non-negative value keeps the later divisions
        // positive. The sign is added back separately at the end.
        if (msStart > msEnd) {
            diff = msStart - msEnd;
        } else {
            diff = msEnd - msStart;
        }
        long days = 0;
        // Whole days are taken off first, so hours stay below 24 and minutes below 60.
        if (diff >= TO_DAYS) {
            days = diff / TO_DAYS;
        }
        if (days > 0) {
            diff -= days * TO_DAYS;
        }
        long hours = 0;
        // Hours are taken from the remainder left after the days.
        if (diff >= TO_HOURS) {
            hours = diff / TO_HOURS;
        }
        if (hours > 0) {
            diff -= hours * TO_HOURS;
        }
        long mins = 0;
        // Remaining seconds and milliseconds are dropped, not rounded. A gap of 59.9 seconds
        // reports zero minutes.
        if (diff >= TO_MINS) {
            mins = diff / TO_MINS;
        }
        StringBuilder buff = new StringBuilder();
        // Equal instants get no sign and yield all-zero parts.
        if (msStart < msEnd) {
            buff.append("-");
        }
        // Days have no upper cap, so gaps of 100 days or more keep all their digits in the day
        // part.
        return buff
                .append(FormatUtils.TwoDigitsFormat.format(days))
                .append(":")
                .append(FormatUtils.TwoDigitsFormat.format(hours))
                .append(":")
                .append(FormatUtils.TwoDigitsFormat.format(mins))
                .toString();
    }

    /**
     * Returns the text before the first '.', so "A1.03.02" gives "A1". Input without a dot makes
     * indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    public static String getWarehouse(String fullLocation) {
        return fullLocation.substring(0, fullLocation.indexOf('.'));
    }

    /**
     * Skips every leading non-digit character and keeps the rest unchanged. For example, "AB12C"
     * gives "12C", because letters after the first digit stay. A string with no digits gives an
     * empty result.
     */
    public static String removeAllFirstLetters(String fullLocation) {
        char[] characters = fullLocation.toCharArray();
        int i = 0;
        // The bounds check comes first, so an all-letter string stops at its length instead of
        // indexing past the end.
        while (i < characters.length && !Character.isDigit(characters[i])) {
            i++;
        }
        return fullLocation.substring(i);
    }

    /**
     * Turns any argument into an Object array, so callers can treat single values, arrays and
     * collections the same way.
     */
    public static Object[] toArray(Object variable) {
        if (variable instanceof Collection) {
            // Collection.toArray returns a new array in the collection's iteration order.
            return ((Collection) variable).toArray();
        } else if (variable instanceof Object[]) {
            // An Object[] is returned as the same reference, so writes to the result change the
            // caller's array. Primitive arrays such as int[] are not Object[] and fall through to
            // the single-element case.
            return (Object[]) variable;
        } else {
            // A null argument fails both instanceof checks and comes back as a one-element array
            // holding null.
            Object[] array = new Object[1];
            array[0] = variable;
            return array;
        }
    }

    /**
     * The key is the id alone when endDate is null, such as "42". Otherwise it is the id, "_" and
     * the end date in dd/MM/yyyy HH:mm form. Two end dates in the same minute therefore give the
     * same key.
     */
    public static String outputKey(int opInputId, LocalDateTime endDate) {
        StringBuilder buff = new StringBuilder();
        buff.append(opInputId);
        if (endDate != null) {
            buff.append("_").append(endDate.format(FullDateTimeFormat));
        }
        return buff.toString();
    }

    /**
     * Returns 0 for any text Integer.parseInt rejects. That includes null, blank or padded text
     * such as " 5", decimals and values beyond int range such as "3000000000". A real "0" and
     * invalid input cannot be told apart.
     */
    public static int parseInt(String value) {
        int result;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            // Integer.parseInt(null) throws NumberFormatException too, so null also ends up here.
            result = 0;
        }
        return result;
    }

    /**
     * Maps a Month to the fixed Spanish name constants, independent of locale. A null month makes
     * the switch throw NullPointerException.
     */
    public static String getMonthString(Month month) {
        String mstr;
        switch (month) {
            case JANUARY:
                mstr = ENERO;
                break;
            case FEBRUARY:
                mstr = FEBRERO;
                break;
            case MARCH:
                mstr = MARZO;
                break;
            case APRIL:
                mstr = ABRIL;
                break;
            case MAY:
                mstr = MAYO;
                break;
            case JUNE:
                mstr = JUNIO;
                break;
            case JULY:
                mstr = JULIO;
                break;
            case AUGUST:
                mstr = AGOSTO;
                break;
            case SEPTEMBER:
                mstr = SEPTIEMBRE;
                break;
            case OCTOBER:
                mstr = OCTUBRE;
                break;
            case NOVEMBER:
                mstr = NOVIEMBRE;
                break;
            // December is the only value left once the eleven cases above have matched, so the
            // default branch maps it.
            default:
                mstr = DICIEMBRE;
        }
        return mstr;
    }

    // 0=No expiry policy; 1=Warning; 2=Expired
    public final static int EXPIRY_POLICY_NONE = 0;
    /**
     * The three policy codes are adjacent ints (0, 1, 2), ordered from no policy to expired.
     */
    public final static int EXPIRY_POLICY_WARNING = 1;
    public final static int EXPIRY_POLICY_EXPIRED = 2;

}
