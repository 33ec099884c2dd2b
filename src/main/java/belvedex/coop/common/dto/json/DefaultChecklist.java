/*
 * Builds the default three-section inspection checklist and evaluates filled-in copies of it. get
 * creates a new Checklist on every call, getFullyAnsweredWithNa pre-fills one, and the remaining
 * methods walk every section and item in order, reading each item's string answer. A null answer
 * means unanswered, "na" means not applicable, and hasError uses the item's isPositive flag to
 * decide whether "true" or "false" counts as a failure.
 */
package belvedex.coop.common.dto.json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class DefaultChecklist {
    public static Checklist get() {
        var clientProvided = new ChecklistSection("Sello de seguridad de las puertas de la caja o contenedor",
                "(utilizando método VVTT)",
                new ChecklistItem("El número del sello es el documentado", true),
                new ChecklistItem("El sello está en buen estado", true)
        );

        var container = new ChecklistSection("Tracto camión",
                "Inspecciona, visualmente y con la ayuda del mazo de goma (donde aplique), las siguientes partes de la unidad. Si detectas una irregularidad marque el SI respectivo, si no encuentras irregularidades marca el NO.",
                new ChecklistItem("Defensa", false),
                new ChecklistItem("Cofre", false),
                new ChecklistItem("Llantas y rines", false),
                new ChecklistItem("Tanque de combustible", false),
                new ChecklistItem("Tanque de aire", false),
                new ChecklistItem("Eje motriz", false),
                new ChecklistItem("Quinta rueda", false),
                new ChecklistItem("Escape", false),
                new ChecklistItem("Cabina, camarote y compartimiento de herramientas", false),
                new ChecklistItem("Deflector", false)
        );

        var trailer = new ChecklistSection("Caja o contenedor",
                "Inspecciona visualmente y con la ayuda del mazo de goma y el espejo las siguientes partes externas e internas (caso de transportes que lleguen a cargar mercancía de comercio exterior) de la caja o contenedor. Si detectas una irregularidad marque el SI respectivo, si no encuentras irregularidades marca el NO.",
                new ChecklistItem("Pared frontal", false),
                new ChecklistItem("Pared izquierda", false),
                new ChecklistItem("Pared derecha", false),
                new ChecklistItem("Puertas", false),
                new ChecklistItem("Bisagras y mecanismo de cierre de puertas", false),
                new ChecklistItem("Piso por arriba", false),
                new ChecklistItem("Piso por abajo", false),
                new ChecklistItem("Contaminación agricola", false),
                new ChecklistItem("Techo", false),
                new ChecklistItem("Equipo de refrigeración", false)
        );

        // Arrays.asList gives a fixed-size list, so callers can replace sections but cannot add or
        // remove them.
        return new Checklist(Arrays.asList(clientProvided, container, trailer));
    }

    /**
     * Returns false as soon as any item's answer is null, and true for a checklist with no items
     * at all; "na" counts as answered.
     */
    public static boolean hasBeenFullyAnswered(Checklist checklist) {
        for (var section : checklist.getSections()) {
            for (var item : section.getItems()) {
                if (item.getAnswer() == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Stops at the first failing item, so it returns false for an empty checklist or one where
     * every item is still unanswered.
     */
    public static boolean hasErrors(Checklist checklist) {
        for (var section : checklist.getSections()) {
            for (var item : section.getItems()) {
                if (hasError(item)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasError(ChecklistItem item) {
        var answer = item.getAnswer();
        if (answer == null || "na".equals(answer)) {
            return false;
        }

        // positive items fail on "false", the others on "true"
        var expected = item.isPositive() ? "false" : "true";
        // Example: a positive item answered "false" is an error, and a non-positive item answered
        // "true" is an error; any other string, such as "yes", is not an error.
        return expected.equals(answer);
    }

    /**
     * True when every erroneous item has a non-null support, so a checklist with no errors passes
     * trivially.
     */
    public static boolean hasErrorsBeenSupported(Checklist checklist) {
        for (var section : checklist.getSections()) {
            for (var item : section.getItems()) {
                if (hasError(item) && item.getSupport() == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Collects one pair of item name and support per error, in section order and then item order;
     * the support side is null when the error has no support.
     */
    public static List<Pair<String, String>> getErrors(Checklist checklist) {
        var errors = new ArrayList<Pair<String, String>>();

        for (var section : checklist.getSections()) {
            for (var item : section.getItems()) {
                if (hasError(item)) {
                    errors.add(Pair.of(item.getName(), item.getSupport()));
                }
            }
        }

        return errors;
    }

    /**
     * Starts from a newly built default checklist, so marking items never alters another caller's
     * instance; items whose isIncludeNa is false keep whatever answer their constructor gave them.
     */
    public static Checklist getFullyAnsweredWithNa() {
        var checklist = get();

        for (var section : checklist.getSections()) {
            for (var item : section.getItems()) {
                if (item.isIncludeNa()) {
                    item.setAnswer("na");
                }
            }
        }

        return checklist;
    }
}
