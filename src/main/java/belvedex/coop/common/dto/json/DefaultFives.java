/*
 * Supplies the default 5S audit template as a list of eight numbered sections, each holding
 * numbered statements written in Spanish. The sections cover receiving and shipping zones, racks,
 * floor storage areas, warehouse order, cleaning, material identification, building infrastructure
 * and the information board. Nothing is read or stored between calls: get assembles the whole
 * structure from literals every time it runs. Section ids run from "1" to "8", and each item id is
 * its section id, a dot and a running number, so item "4.13" is the thirteenth item of section
 * "4".
 */
package belvedex.coop.common.dto.json;

import java.util.Arrays;
import java.util.List;

/**
 * Has no fields and only one static method, so there is no shared state to guard, and code that
 * needs the template calls DefaultFives.get() without creating an instance. To add, remove or
 * reword a standard, edit the literals in get. The ids are plain hand-typed strings, so a
 * maintainer has to keep each item id prefixed by its section id and keep the running numbers in
 * sequence, because nothing here checks or renumbers them.
 */
public class DefaultFives
{
    /**
     * Returns a new list on every call, so a caller that fills in or changes sections does not
     * affect what the next caller receives. The list comes from Arrays.asList, which is
     * fixed-size: set works, but add and remove throw UnsupportedOperationException, so a caller
     * that needs to grow the list must copy it first. The sections hold 8, 9, 7, 13, 3, 6, 6 and 4
     * items, for 56 items in total.
     */
    public static List<FivesSection> get()
    {
        // Each FivesSection is built by chaining addItem calls, and the result of the last call
        // becomes the list element, with sections in argument order "1" to "8". The item ids are
        // written in increasing numeric order, but sorting them as text breaks that order: "4.10"
        // sorts before "4.2". A consumer that needs the written order should therefore keep the
        // given order rather than sort by id string.
        return Arrays.asList(
                new FivesSection("1", "Estándares 5 \"S\" para zonas de recibo y embarque de materiales.")
                        .addItem("1.1", "Las zonas pueden utilizarse indistintamente para recibo o embarque de materiales.")
                        .addItem("1.2", "Cada zona de recibo y/o embarque debe estar delimitada mediante una línea amarilla pintada en el piso o con cinta amarilla.")
                        .addItem("1.3", "Las zonas deben estar identificadas con letreros visibles en las paredes más cercanas.")
                        .addItem("1.4", "Los letreros deben ser visibles desde los pasillos de maniobras.")
                        .addItem("1.5", "Solo se permite una operación a la vez (recibo o embarque) dentro de la zona.")
                        .addItem("1.6", "No se debe iniciar una nueva operación hasta finalizar la anterior y liberar completamente la zona.")
                        .addItem("1.7", "En caso necesario, puede recibirse material en pasillos entre racks habilitados previamente como zona de recibo.")
                        .addItem("1.8", "La preparación de pedidos (preembarque/embarque) puede realizarse en el pasillo principal, si la operación lo requiere."),

                new FivesSection("2", "Estándares 5 \"S\" para racks")
                        .addItem("2.1", "En la parte superior, visible desde el pasillo principal, el número del rack.")
                        .addItem("2.2", "Una etiqueta con el número de bodega, el número de rack y el numero de la columna.")
                        .addItem("2.3", "El código de barras de la ubicación.")
                        .addItem("2.4", "Una etiqueta con la capacidad de carga del rack.")
                        .addItem("2.5", "La línea amarilla de advertencia debe estar bien pintada y visible.")
                        .addItem("2.6", "Toda la información del rack debe estar en buenas condiciones, legible y vigente.")
                        .addItem("2.7", "La ubicación de los racks deberá corresponder a la indicada en el lay out de la bodega.")
                        .addItem("2.8", "La colocación de materiales en racks deberá cumplir con las Normas de Manejo de Materiales establecidas.")
                        .addItem("2.9", "Debe colocarse señalética visible indicando la altura máxima permitida."),

                new FivesSection("3", "Estandares 5 \"S\" para zonas de almacenamiento a piso")
                        .addItem("3.1", "Las zonas deben estar delimitadas con línea pintada o cinta amarilla en el piso.")
                        .addItem("3.2", "Las líneas deben estar identificadas con número correspondiente y código de barras en el piso junto a la línea amarilla.")
                        .addItem("3.3", "La identificación de las líneas debe permitir un pasillo de visita bien definido.")
                        .addItem("3.4", "En la pared o columna más cercana debe colocarse el número de identificación de la zona.")
                        .addItem("3.5", "Las líneas amarillas deberán estar bien pintadas al igual que los números de identificación pintados en el piso, los números y códigos de barras deberán ser legibles.")
                        .addItem("3.6", "La ubicación de las zonas deberá corresponder con el layout de la bodega.")
                        .addItem("3.7", "La colocación de materiales en zonas deberá cumplir con las Normas de Manejo de Materiales establecidas."),

                new FivesSection("4", "Orden en almacenes")
                        .addItem("4.1", "Las tarimas o pallets deben estar alineados (\"frenteados\"), tanto en racks como en piso.")
                        .addItem("4.2", "Las tarimas deber\u00e1n estar a\u0080\u009cdentro de la l\u00ednea amarilla; no deben sobresalir ni estar fuera de ella.")
                        .addItem("4.3", "Al inicio de los pasillos la línea amarilla debe ser visible en toda la longitud.")
                        .addItem("4.4", "No debe haber material expuesto. Las cajas deben estar cerradas y los contenedores sin tapa deben estar paletizados.")
                        .addItem("4.5", "El material con daño en empaque o tarima debe estar identificado como tal en su bloque.")
                        .addItem("4.6", "El material con empaque dañado debe ser reparado.")
                        .addItem("4.7", "No debe haber material derramado en el piso o sobre los racks.")
                        .addItem("4.8", "Los pasillos deben estar libres de materiales, excepto cuando se esté realizando en ellos una maniobra de almacen.")
                        .addItem("4.9", "Los pallets no deben tener emplaye suelto (\"fantasmas\").")
                        .addItem("4.10", "Los pasillos deben estar limpios, libres de obstrucciones y permitir el acceso.")
                        .addItem("4.11", "La señalética del almacén debe estar en buenas condiciones, legible y vigente.")
                        .addItem("4.12", "Los extintores deben estar libres de obstrucción y correctamente delimitados.")
                        .addItem("4.13", "Los materiales deben mantenerse libres de polvo y suciedad acumulada."),

                new FivesSection("5", "Limpieza en almacenes")
                        .addItem("5.1", "Los materiales de desecho generados durante operaciones (restos de poliestrech, pedazos de tarimas, flejes, cartón, papel encerado de las etiquetas, etc.) deben ser retirados inmediatamente al finalizar una operación, en ningún caso deberán quedar tirados en el piso o sobre los racks.")
                        .addItem("5.2", "Los basureros y artículos de limpieza deben estar delimitados y colocados en su lugar asignado.")
                        .addItem("5.3", "Las trampas para roedores deben estar debidamente identificadas y colocadas en su lugar asignado."),

                new FivesSection("6", "Estandares 5 \"S\" para la identificación de materiales")
                        .addItem("6.1", "Los bloques deben estar visibles desde los pasillos de maniobra y visita.")
                        .addItem("6.2", "Los Bloques, deberán estar bien pegados a las tarimas o cajas.")
                        .addItem("6.3", "Los bloques deben ser legibles y vigentes. Tarimas con bloques no vigentes deben retirarse o cancelarse antes de su ingreso.")
                        .addItem("6.4", "Las etiquetas de clientes deben estar bien pegadas al pallet.")
                        .addItem("6.5", "Las Hojas de Identificación deben estar completas, legibles y vigentes.")
                        .addItem("6.6", "El agrupador de bloques debe ser visible y legible."),

                new FivesSection("7", "Infraestructura del almacén")
                        .addItem("7.1", "Rejillas, travesaños, largueros, guardas y racks deben estar en buenas condiciones y sin daños visibles.")
                        .addItem("7.2", "Pisos, techos, cortinas y paredes deben estar en buen estado, sin filtraciones ni daños.")
                        .addItem("7.3", "La iluminación debe estar operativa. Las lámparas fundidas deben ser reportadas y reemplazadas.")
                        .addItem("7.4", "Las instalaciones eléctricas deben estar protegidas, sin cables expuestos y con canaletas o tuberías adecuadas.")
                        .addItem("7.5", "Los racks deben contar con guardas metálicas.")
                        .addItem("7.6", "Las salidas de emergencia, extintores y rutas de evacuación deben estar identificadas y con libre acceso."),

                new FivesSection("8", "Pizarrón de información")
                        .addItem("8.1", "Verificar que los números de bodega estén visibles y actualizados.")
                        .addItem("8.2", "Las normas de manejo de materiales  deben estar visibles.")
                        .addItem("8.3", "Los estándares de 5’s deben incluir ejemplos visuales cuando: existan requerimientos especiales por parte del cliente o cuando no apliquen los estándares generales de 5’s establecidos por NORTEX.")
                        .addItem("8.4", "Verificar que el layout esté actualizado, sea legible y refleje la distribución real de áreas y zonas.")

        );
    }
}
