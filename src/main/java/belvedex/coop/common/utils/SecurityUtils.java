/*
 * Collects the role and permission names the application compares as plain strings, plus the
 * Telegram action labels, and builds lookup collections from some of them. The constants have no
 * behaviour of their own. Code elsewhere matches stored strings against their values, so the value
 * counts, not the Java identifier. The Telegram list pairs a numeric-string id with an area and an
 * action label, and the map view keys that id to the label. The permission list pairs permission
 * values with the labels shown for them, and every method is static, keeps no state and builds a
 * new collection on each call.
 */
package belvedex.coop.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

/**
 * Holds only static members, so callers reach everything through the class name and never need an
 * instance.
 */
public class SecurityUtils { 

    // Nombres de ROLES
    public static final String ROLE_ADMINISTRADOR = "ADMINISTRADOR";
    /**
     * Each role value reads the same as its identifier after the ROLE_ prefix, with one exception,
     * ROLE_SIN_ROL below.
     */
    public static final String ROLE_AUXILIAR = "AUXILIAR";
    public static final String ROLE_CHOFER = "CHOFER";
    public static final String ROLE_COORDINADOR = "COORDINADOR";
    public static final String ROLE_DIRECTIVO = "DIRECTIVO";
    public static final String ROLE_GERENTE = "GERENTE";
    public static final String ROLE_MONTACARGUISTA = "MONTACARGUISTA";
    public static final String ROLE_SUPERVISOR = "SUPERVISOR";
    public static final String ROLE_VIGILANTE = "VIGILANTE";
    public static final String ROLE_TRANSPORTISTA = "TRANSPORTISTA";
    /**
     * This value holds a space ("SIN ROL") where the other roles would use an underscore. A match
     * must therefore use this constant, not a string built from the identifier.
     */
    public static final String ROLE_SIN_ROL = "SIN ROL";
    public static final String ROLE_AUDITOR = "AUDITOR";
    public static final String ROLE_COORDINADOR_AUDITORIA = "COORDINADOR_AUDITORIA";
    public static final String ROLE_SUPERVISOR_SEGURIDAD = "SUPERVISOR_SEGURIDAD";

    // Nombres de PERMISOS
    public static final String ACCESO_MODULO_VIGILANCIA = "ACCESO_MODULO_VIGILANCIA";
    public static final String ACCESO_MODULO_RECIBO_FISICO = "ACCESO_MODULO_RECIBO_FISICO";
    public static final String ACCESO_MODULO_SALIDAS_EMBARQUES = "ACCESO_MODULO_SALIDAS_EMBARQUES";
    public static final String ACCESO_MODULO_MOVIMIENTOS_INTERNOS = "ACCESO_MODULO_MOVIMIENTOS_INTERNOS";
    public static final String ACCESO_MODULO_REUBICACION = "ACCESO_MODULO_REUBICACION";
    public static final String ACCESO_MODULO_MONTACARGUISTA = "ACCESO_MODULO_MONTACARGUISTA";
    public static final String ACCESO_MODULO_TRANSPORTISTA = "ACCESO_MODULO_TRANSPORTISTA";
    public static final String ACCESO_MODULO_CONSULTAS = "ACCESO_MODULO_CONSULTAS";
    public static final String ACCESO_MODULO_INVENTARIOS_CICLICOS = "ACCESO_MODULO_INVENTARIOS_CICLICOS";
    public static final String ACCESO_MODULO_INVENTARIOS_GENERALES = "ACCESO_MODULO_INVENTARIOS_GENERALES";
    /**
     * This permission is not among the pairs getPermissionsList builds. Any screen that relies on
     * that list to show permissions gets no label for it.
     */
    public static final String ACCESO_MODULO_SEGURIDAD_PATRIMONIAL = "ACCESO_MODULO_SEGURIDAD_PATRIMONIAL";
    public static final String ACCESO_MODULO_LINEAS_MATERIAL = "ACCESO_MODULO_LINEAS_MATERIAL";
    
    /**
     * The three transport submodule permissions share the prefix of ACCESO_MODULO_TRANSPORTISTA,
     * but each is a separate string. An equality check for the module permission matches none of
     * them, and the reverse holds as well.
     */
    public static final String ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_PROGRAMACIONES = "ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_PROGRAMACIONES";
    public static final String ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_SOLICITUDES = "ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_SOLICITUDES";
    public static final String ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_CHOFERES = "ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_CHOFERES";
    
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CONTENEDORES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CONTENEDORES";
    /**
     * This permission is absent from getPermissionsList. The plain containers submodule just above
     * is listed there as "Cons. Contenedores".
     */
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CONTENEDORES_BITACORA = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CONTENEDORES_BITACORA";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_ENTRADAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_ENTRADAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_SALIDAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_SALIDAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_PEDIDOS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_PEDIDOS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_REPROGRAMACIONES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_REPROGRAMACIONES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_EMBARQUES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_EMBARQUES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_MONTACARGUISTAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_MONTACARGUISTAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_TRANSPORTISTAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_TRANSPORTISTAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_INCIDENCIAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_INCIDENCIAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_ESCANEOS_DUPLICADOS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_ESCANEOS_DUPLICADOS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_BLOQUES_REUBICAODS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_BLOQUES_REUBICAODS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_GENERALES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_GENERALES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_INTERNAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_INTERNAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_MOVIMIENTOS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_MOVIMIENTOS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_ACCIONES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_ACCIONES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_ARCHIVOS_TAREAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_ARCHIVOS_TAREAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_SISTEMA = "ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_SISTEMA";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_PERSONA = "ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_PERSONA";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_STATUS_SOLICITUDES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_STATUS_SOLICITUDES";
    /**
     * Neither this nor the DESVIACIONES permission that follows is added in getPermissionsList.
     * Both therefore have no display label from that method.
     */
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_MONTACARGUISTAS_PAUSAS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_MONTACARGUISTAS_PAUSAS";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_DESVIACIONES = "ACCESO_MODULO_CONSULTAS_SUBMODULO_DESVIACIONES";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_EMBARCADOS = "ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_EMBARCADOS";
    /**
     * This one is also left out of getPermissionsList. BLOQUES_EMBARCADOS just above and
     * MATERIAL_SOLICITADO_PROCESO just below are both listed there.
     */
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_RESUMEN_MATERIAL = "ACCESO_MODULO_CONSULTAS_SUBMODULO_RESUMEN_MATERIAL";
    public static final String ACCESO_MODULO_CONSULTAS_SUBMODULO_MATERIAL_SOLICITADO_PROCESO = "ACCESO_MODULO_CONSULTAS_SUBMODULO_MATERIAL_SOLICITADO_PROCESO";
    

    /**
     * This is a single permission name like any other here. Nothing in this class grants other
     * permissions from it, so any wider effect depends on the code that checks for this string.
     */
    public static final String TODOPODEROSO = "TODOPODEROSO";
    /**
     * The value ("EDITAR_CODIGO_DEL_MATERIAL") differs from the identifier. Stored permission data
     * must carry the value, and searching data for the identifier's text will not find it.
     */
    public static final String EDITAR_CODIGO_MATERIAL = "EDITAR_CODIGO_DEL_MATERIAL";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO = "ACCESO_GLOBAL_MANTENIMIENTO";
    public static final String EJECUTAR_COMO_TRANSPORTISTA = "EJECUTAR_COMO_TRANSPORTISTA";
    /**
     * The value ends in "_DIFERENCIA_MATERIALES", which differs from the identifier's wording.
     * Stored data and any literal comparison must use the value.
     */
    public static final String FINALIZAR_OPERACIONES_CON_DIFERENCIAS = "FINALIZAR_OPERACIONES_CON_DIFERENCIA_MATERIALES";
    public static final String IMPRIMIR_ETIQUETAS = "IMPRIMIR_ETIQUETAS";
    public static final String PERMITIR_CAPTURA_MANUAL_UBICACION_ENTRADAS = "PERMITIR_CAPTURA_MANUAL_UBICACION_ENTRADAS";
    public static final String QUITAR_BLOQUES_SALIDAS = "QUITAR_BLOQUES_SALIDAS";
    public static final String PERMITIR_CANCELAR_INCIDENCIA_ACEPTADA = "PERMITIR_CANCELAR_INCIDENCIA_ACEPTADA";
    public static final String PERMITIR_PREEMBARCAR_MANUAL_MATERIALES = "PERMITIR_PREEMBARCAR_MANUAL_MATERIALES";
    public static final String PERMITIR_EMBARCAR_MANUAL_MATERIALES = "PERMITIR_EMBARCAR_MANUAL_MATERIALES";
    public static final String TELEGRAM_ADMIN = "TELEGRAM_ADMIN";
    /**
     * Several permissions have no entry in getPermissionsList: this one,
     * SOLICITAR_BLOQUES_EN_CUARENTENA, REALIZAR_TRANSFERENCIAS_DE_BLOQUES,
     * MODIFICAR_ROTACION_MATERIAL, TERMINAR_INVENTARIO_GENERAL,
     * MODIFICAR_BULTOS_CONSULTA_EMBARQUES and EDITAR_CATALOGO_UBICACIONES.
     * TERMINAR_TAREA_MONTACARGUISTA and VIOLAR_METODO_INVENTARIO, which sit among them, are
     * listed.
     */
    public static final String VALIDAR_BLOQUES_POR_SERIAL = "VALIDAR_BLOQUES_POR_SERIAL";
    public static final String SOLICITAR_BLOQUES_EN_CUARENTENA = "SOLICITAR_BLOQUES_EN_CUARENTENA";
    public static final String TERMINAR_TAREA_MONTACARGUISTA = "TERMINAR_TAREA_MONTACARGUISTA";
    public static final String REALIZAR_TRANSFERENCIAS_DE_BLOQUES = "REALIZAR_TRANSFERENCIAS_DE_BLOQUES";
    public static final String MODIFICAR_ROTACION_MATERIAL = "MODIFICAR_ROTACION_MATERIAL";
    /**
     * The value is "VIOLAR_METODO_DE_INVENTARIO", with "DE" that the identifier lacks. Matching
     * must use the constant, not a string spelled from its name.
     */
    public static final String VIOLAR_METODO_INVENTARIO = "VIOLAR_METODO_DE_INVENTARIO";
    public static final String TERMINAR_INVENTARIO_GENERAL = "TERMINAR_INVENTARIO_GENERAL";
    public static final String MODIFICAR_BULTOS_CONSULTA_EMBARQUES = "MODIFICAR_BULTOS_CONSULTA_EMBARQUES";
    public static final String EDITAR_CATALOGO_UBICACIONES = "EDITAR_CATALOGO_UBICACIONES";

    // Nombres de los permisos para el Modulo Global Mantenimiento
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PMMS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PMMS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TRANSPORTES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TRANSPORTES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CAJAS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CAJAS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UBICACIONES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UBICACIONES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LINEAS_MATERIAL = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LINEAS_MATERIAL";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MOTIVOS_PAUSA = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MOTIVOS_PAUSA";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PAISES_ANEXO24 = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PAISES_ANEXO24";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PROVEEDORES_ANEXO24 = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PROVEEDORES_ANEXO24";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PERSONAS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PERSONAS";
    /**
     * This is the only maintenance catalog permission in this group that getPermissionsList leaves
     * out. The others appear there with short labels.
     */
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PLANTILLAS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PLANTILLAS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CLIENTES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CLIENTES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_DESTINOS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_DESTINOS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MATERIALES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MATERIALES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CATEGORIAS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CATEGORIAS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_GRUPOS_DE_TRABAJO = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_GRUPOS_DE_TRABAJO";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LISTAS_DE_CORREO = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LISTAS_DE_CORREO";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TAREAS = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TAREAS";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES_DE_NEGOCIO = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES_DE_NEGOCIO";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_ALMACENES_DE_CLIENTES = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_ALMACENES_DE_CLIENTES";
    public static final String ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_IMPRESION_ZEBRA = "ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_IMPRESION_ZEBRA";
    
    // Nombres para Permisos del Modulo Global Reportes
    public static final String ACCESO_GLOBAL_REPORTES = "ACCESO_GLOBAL_REPORTES";
    /**
     * None of the report permissions is added in getPermissionsList, including the module-level
     * ACCESO_GLOBAL_REPORTES. The same holds for the tracking and client permissions below, so
     * those modules need labels from somewhere else.
     */
    public static final String ACCESO_GLOBAL_REPORTES_CICLICOS_POR_UBICACION = "ACCESO_GLOBAL_REPORTES_CICLICOS_POR_UBICACION";
    public static final String ACCESO_GLOBAL_REPORTES_DESVIACIONES = "ACCESO_GLOBAL_REPORTES_DESVIACIONES";
    public static final String ACCESO_GLOBAL_REPORTES_DETALLES_DE_DISCREPANCIAS = "ACCESO_GLOBAL_REPORTES_DETALLES_DE_DISCREPANCIAS";
    public static final String ACCESO_GLOBAL_REPORTES_TRANSPORTES = "ACCESO_GLOBAL_REPORTES_TRANSPORTES";
    public static final String ACCESO_GLOBAL_REPORTES_TENDENCIA = "ACCESO_GLOBAL_REPORTES_TENDENCIA";
    public static final String ACCESO_GLOBAL_REPORTES_TENDENCIA_ENTREGAS = "ACCESO_GLOBAL_REPORTES_TENDENCIA_ENTREGAS";
    public static final String ACCESO_GLOBAL_REPORTES_ROTACION_MATERIAL = "ACCESO_GLOBAL_REPORTES_ROTACION_MATERIAL";
    public static final String ACCESO_GLOBAL_REPORTES_MONTACARGUISTA_PRODUCTIVIDAD = "ACCESO_GLOBAL_REPORTES_MONTACARGUISTA_PRODUCTIVIDAD";
    public static final String ACCESO_GLOBAL_REPORTES_MONTACARGUISTA_TAREAS = "ACCESO_GLOBAL_REPORTES_MONTACARGUISTA_TAREAS";
    public static final String ACCESO_GLOBAL_REPORTES_INFORME_OPERACIONES = "ACCESO_GLOBAL_REPORTES_INFORME_OPERACIONES";

    // Nombres para Permisos del Modulo Global Seguimiento
    public static final String ACCESO_GLOBAL_SEGUIMIENTO = "ACCESO_GLOBAL_SEGUIMIENTO";
    public static final String ACCESO_GLOBAL_SEGUIMIENTO_SALIDAS_CON_CONTRACTO = "ACCESO_GLOBAL_SEGUIMIENTO_SALIDAS_CON_CONTRACTO";
    
    // Nombres para Permisos del Modulo Global Clientes
    public static final String ACCESO_GLOBAL_CLIENTES = "ACCESO_GLOBAL_CLIENTES";
    /**
     * The client permissions share the ACCESO_GLOBAL_CLIENTES prefix but are separate strings.
     * Holding the module value does not match them in an equality check.
     */
    public static final String ACCESO_GLOBAL_CLIENTES_CICLICOS_POR_UBICACION = "ACCESO_GLOBAL_CLIENTES_CICLICOS_POR_UBICACION";
    public static final String ACCESO_GLOBAL_CLIENTES_CAMBIOS_MASIVOS = "ACCESO_GLOBAL_CLIENTES_CAMBIOS_MASIVOS";
    public static final String ACCESO_GLOBAL_CLIENTES_CONCILIACION_CUARENTENA = "ACCESO_GLOBAL_CLIENTES_CONCILIACION_CUARENTENA";
    
    /**
     * Returns seven triples of id, area and action label. Arrays.asList gives a fixed-size list
     * over a new array on each call: set works, but add or remove throws
     * UnsupportedOperationException, and no change reaches later calls. The ids run "1" to "7" as
     * strings, so a caller holding an int must convert it before comparing.
     */
    public static List<Triple<String, String, String>> getTelegramActions() {
        return Arrays.asList(
            Triple.of("1","Vigilancia","Contenedor Sin Programa"),
            Triple.of("2","Vigilancia","Autorizar Contenedor"),
            Triple.of("3","Vigilancia","Validar Checklist"),
            Triple.of("4","Vigilancia","Aprobar Carga"),
            Triple.of("5","Montacarguista","Carga Dañada"),
            Triple.of("6","Entrada","Finalizar Con Discrepancias"),
            Triple.of("7","Embarques","Notificar Bloqueo")
        );
    }
    
    /**
     * These seven constants repeat the Right values of getTelegramActions word for word. For
     * example, TELEGAM_ACTION_MONTACARGUISTA_CARGA_DANIADA equals the label of triple "5". If a
     * label changes in one place it must change in the other, or equality checks between them stop
     * matching.
     */
    public static final String TELEGAM_ACTION_VIGILANCIA_CONTENEDOR_SIN_PROGRAMA = "Contenedor Sin Programa";
    public static final String TELEGAM_ACTION_VIGILANCIA_AUTORIZAR_CONTENEDOR = "Autorizar Contenedor";
    public static final String TELEGAM_ACTION_VIGILANCIA_VALIDAR_CHECKLIST = "Validar Checklist";
    public static final String TELEGAM_ACTION_VIGILANCIA_APROBAR_CARGA = "Aprobar Carga";
    public static final String TELEGAM_ACTION_MONTACARGUISTA_CARGA_DANIADA = "Carga Dañada";
    public static final String TELEGAM_ACTION_ENTRADA_FINALIZAR_CON_DISCREPANCIAS = "Finalizar Con Discrepancias";
    public static final String TELEGAM_ACTION_EMBARQUES_NOTIFICAR_BLOQUEO = "Notificar Bloqueo";
    
    /**
     * Keys each action id to its label and drops the area, so "4" maps to "Aprobar Carga".
     * Collectors.toMap throws IllegalStateException on a repeated key, so every id in
     * getTelegramActions must stay unique; labels may repeat freely. toMap promises no particular
     * map type or iteration order, so callers should look entries up by id.
     */
    public static Map<String, String> getTelegramActionsMap() {
        return getTelegramActions().stream()
                .collect(Collectors.toMap(t -> t.getLeft(), t -> t.getRight()));
    }
    
    /**
     * Metodo para obtener la lista de los nombres y sus equivalencias de los
     * permisos/funcionalidades de la aplicación.
     * @return Un objeto List con objetos Pair con el nombre del permiso como Left
     * (Ej. "ACCESO_MODULO_MONTACARGUISTA") y la descripción del permiso como Right (Ej. "Montacarguista").
     */
    public static List<Pair<String, String>> getPermissionsList() {
        // A new mutable list is built on each call, so a caller may sort or filter it without
        // affecting other callers. Entries keep the order in which they are added below.
        List<Pair<String, String>> list = new ArrayList();
        
        // Left is the permission's string value and Right is the label shown for it. The method
        // adds 71 pairs in all, with the operation modules first, then their submodules, then
        // single actions, then maintenance catalogs.
        list.add(Pair.of(ACCESO_MODULO_VIGILANCIA, "Vigilancia"));
        list.add(Pair.of(ACCESO_MODULO_RECIBO_FISICO, "Recibo Físico"));
        list.add(Pair.of(ACCESO_MODULO_SALIDAS_EMBARQUES, "Salidas y Embarques"));
        list.add(Pair.of(ACCESO_MODULO_MOVIMIENTOS_INTERNOS, "Movimientos Internos"));
        list.add(Pair.of(ACCESO_MODULO_REUBICACION, "Reubicaciones"));
        list.add(Pair.of(ACCESO_MODULO_MONTACARGUISTA, "Montacarguista"));
        list.add(Pair.of(ACCESO_MODULO_TRANSPORTISTA, "Transportista"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS, "Consultas"));
        list.add(Pair.of(ACCESO_MODULO_INVENTARIOS_CICLICOS, "Inventarios Cíclicos"));
        list.add(Pair.of(ACCESO_MODULO_INVENTARIOS_GENERALES, "Inventarios Generales"));
        list.add(Pair.of(ACCESO_MODULO_LINEAS_MATERIAL, "Lineas de Material"));
        list.add(Pair.of(ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_PROGRAMACIONES, "Transp. Programaciones"));
        list.add(Pair.of(ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_SOLICITUDES, "Transp. Solicitudes"));
        list.add(Pair.of(ACCESO_MODULO_TRANSPORTISTA_SUBMODULO_CHOFERES, "Transp. Choferes"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_CONTENEDORES, "Cons. Contenedores"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_ENTRADAS, "Cons. Entradas"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_SALIDAS, "Cons. Salidas"));
        // These two consultas submodules carry labels starting "Salidas - " instead of "Cons. ".
        // Sorting or grouping by label prefix therefore separates them from the other consultas
        // entries.
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_PEDIDOS, "Salidas - Bloques Pedidos"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_REPROGRAMACIONES, "Salidas - Reprogramaciones"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_EMBARQUES, "Cons. Embarques"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_MONTACARGUISTAS, "Cons. Montacarguistas"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_TRANSPORTISTAS, "Cons. Transportistas"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS, "Cons. Cíclicos"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_INCIDENCIAS, "Cons. Cíclicos [Incidencias]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_ESCANEOS_DUPLICADOS, "Cons. Cíclicos [Scans Duplicados]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_CICLICOS_BLOQUES_REUBICAODS, "Cons. Cíclicos [B.Reubicados]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_GENERALES, "Cons. Generales"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_INTERNAS, "Cons. Internas"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES, "Cons. Bloques"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_MOVIMIENTOS, "Cons. Movimientos"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_ACCIONES, "Cons. Acciones"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_ARCHIVOS_TAREAS, "Cons. Archivos [Tareas]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_SISTEMA, "Cons. Bloqueos [Sistema]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUEOS_PERSONA, "Cons. Bloqueos [Persona]"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_STATUS_SOLICITUDES, "Cons. Status de Solicitudes"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_BLOQUES_EMBARCADOS, "Cons. Bloques Embarcados"));
        list.add(Pair.of(ACCESO_MODULO_CONSULTAS_SUBMODULO_MATERIAL_SOLICITADO_PROCESO, "Cons. Material Solicitado en Proceso"));
        // This is added as an ordinary pair with the same shape as the rest. The list gives it no
        // special position or flag beyond its label.
        list.add(Pair.of(TODOPODEROSO, "Todo Poderoso"));
        // Left here is "EDITAR_CODIGO_DEL_MATERIAL", the constant's value, not the text of its
        // identifier. The same goes for the other constants whose values differ from their names.
        list.add(Pair.of(EDITAR_CODIGO_MATERIAL, "Modificar Código de Material"));
        // The label speaks of a driver ("Chofer") while the permission value says transportista.
        // The label is display text only and plays no part in matching.
        list.add(Pair.of(EJECUTAR_COMO_TRANSPORTISTA, "Ejecutar como Chofer"));
        list.add(Pair.of(FINALIZAR_OPERACIONES_CON_DIFERENCIAS, "Finalizar Ops. con Diferencia"));
        list.add(Pair.of(IMPRIMIR_ETIQUETAS, "Imprimir Etiquetas"));
        list.add(Pair.of(PERMITIR_CAPTURA_MANUAL_UBICACION_ENTRADAS, "Captura Manual Ubicación Entradas"));
        list.add(Pair.of(QUITAR_BLOQUES_SALIDAS, "Quitar Bloques Salidas"));
        list.add(Pair.of(PERMITIR_CANCELAR_INCIDENCIA_ACEPTADA, "Cancelar Incidencias Aceptadas"));
        list.add(Pair.of(PERMITIR_PREEMBARCAR_MANUAL_MATERIALES, "Preembarques Manuales"));
        list.add(Pair.of(PERMITIR_EMBARCAR_MANUAL_MATERIALES, "Embarques Manuales"));
        list.add(Pair.of(TELEGRAM_ADMIN, "Telegram Admin"));
        list.add(Pair.of(TERMINAR_TAREA_MONTACARGUISTA, "Terminar Tareas Montacarguista"));
        // The label "Violar FIFO" is narrower than the value, which names the inventory method in
        // general. As with every Right here, it is shown to users and never compared.
        list.add(Pair.of(VIOLAR_METODO_INVENTARIO, "Violar FIFO"));
        // From here on, the maintenance catalog entries use short labels with no module prefix,
        // such as "Cajas". A label alone does not show which module a permission belongs to, so
        // callers that group entries should use the Left value.
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PMMS, "PMMs"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES, "Unidades"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TRANSPORTES, "Transportes"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CAJAS, "Cajas"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UBICACIONES, "Ubicaciones"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LINEAS_MATERIAL, "Status de Líneas de Material"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MOTIVOS_PAUSA, "Motivos de Pausa"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PAISES_ANEXO24, "Paises Anexo 24"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PROVEEDORES_ANEXO24, "Proveedores Anexo 24"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_PERSONAS, "Personas"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CLIENTES, "Clientes"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_DESTINOS, "Destinos"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_MATERIALES, "Materiales"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_CATEGORIAS, "Categorías"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_GRUPOS_DE_TRABAJO, "Grupos de Trabajos"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_LISTAS_DE_CORREO, "Listas de Correo"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_TAREAS, "Tareas"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_UNIDADES_DE_NEGOCIO, "Unidades de Negocio"));
        // The label reads "Claves de Cliente" while the identifier names client warehouses. Search
        // by the constant, not the label, when tracing where this permission is checked.
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_ALMACENES_DE_CLIENTES, "Claves de Cliente"));
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO_CATALOGO_IMPRESION_ZEBRA,"Impresión ZEBRA"));
        // The maintenance module permission comes after its catalogs. The operation modules, by
        // contrast, lead the list ahead of their submodules, so consumers should not assume a
        // module entry always precedes its children.
        list.add(Pair.of(ACCESO_GLOBAL_MANTENIMIENTO, "Mantenimiento"));
        
        // Returns the list exactly as built. A permission constant added above without a matching
        // pair here has no label for any caller that reads this list.
        return list;
    }
}
