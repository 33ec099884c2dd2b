/*
 * Pins three shared areas with exact assertions: the date and name formats, the JSON shape of a
 * fetch request, and how the default checklist judges answers. Each test builds its inputs fresh.
 * Changing a format pattern, a serialised field name or order, or a checklist rule therefore fails
 * a test here before it reaches the screens or the server.
 */
package belvedex.coop.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.json.Checklist;
import belvedex.coop.common.dto.json.ChecklistItem;
import belvedex.coop.common.dto.json.DefaultChecklist;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.common.filter.CoopFilter;
import belvedex.coop.common.filter.CoopOrder;
import belvedex.coop.common.utils.Common;
import belvedex.coop.common.utils.FuncUtils;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.util.JsonUtils;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.List;

/** The shared rules that the screens show and send. */
public class CommonRulesTest {

    @Test
    public void formatsThatTheScreensShow() {
        // A single-digit day, hour and minute make every format below show its zero padding.
        LocalDateTime time = LocalDateTime.of(2026, 12, 5, 8, 7);
        assertEquals("05/12/2026", Common.DateTimeFormat.format(time));
        assertEquals("05/12/2026 08:07", Common.FullDateTimeFormat.format(time));
        assertEquals("08:07", Common.HourMinuteFormat.format(time));
        assertEquals("05/12 08:07", Common.DayMonthHourFormat.format(time));
        // days:hours:minutes, two digits each; the sign tells an end later than the start
        assertEquals("-01:02:30", Common.getDatesDiff(time, time.plusDays(1).plusHours(2).plusMinutes(30)));
        // A start five minutes after the end gives 0 days, 0 hours and 5 minutes with no sign.
        assertEquals("00:00:05", Common.getDatesDiff(time.plusMinutes(5), time));
        // Exactly one day apart fills only the first field, which shows that the fields are days,
        // hours and minutes.
        assertEquals("01:00:00", Common.getDatesDiff(time.plusDays(1), time));

        PersonDto person = new PersonDto();
        person.setFirstName("Laura");
        person.setSecondName("Méndez");
        assertEquals("Laura Méndez", FuncUtils.personToString(person));
    }

    @Test
    public void fetchesSerialiseAsTheServerReadsThem() throws Exception {
        CoopFetch fetch = new CoopFetch();
        fetch.setClazz(PersonDto.class);
        fetch.setFilters(List.of(new CoopFilter("role", 0).setStringValue("CHOFER"),
                new CoopFilter("disabled", 0, true).setBooleanValue(Boolean.TRUE)));
        fetch.setOrders(List.of(new CoopOrder("firstName", CoopOrder.TYPE_ASC)));

        // Uses the mapper the app obtains from Injection, so the expected string also checks that
        // mapper's settings.
        String json = Injection.provideMapper().writeValueAsString(fetch);

        // The whole string is compared, so field order matters. Each filter's value field comes
        // before property, operator and inverted; TYPE_ASC is written as "asc"; unset paging shows
        // as zeros.
        assertEquals("{\"clazz\":\"belvedex.coop.common.dto.PersonDto\","
                + "\"filters\":[{\"stringValue\":\"CHOFER\",\"property\":\"role\",\"operator\":0,\"inverted\":false},"
                + "{\"booleanValue\":true,\"property\":\"disabled\",\"operator\":0,\"inverted\":true}],"
                + "\"orders\":[{\"property\":\"firstName\",\"type\":\"asc\"}],\"pageSize\":0,\"pageNumber\":0}", json);
        // Reading it back checks that the class name turns into the Class again and that the
        // filter keeps its value.
        CoopFetch back = JsonUtils.read(json, CoopFetch.class);
        assertEquals(PersonDto.class, back.getClazz());
        assertEquals("CHOFER", back.getFilters().get(0).getStringValue());
    }

    @Test
    public void theChecklistIsJudgedByItsAnswers() {
        // Each call to get returns a new, unanswered checklist, which the last assertion relies
        // on.
        Checklist checklist = DefaultChecklist.get();
        assertEquals(3, checklist.getSections().size());
        assertFalse(DefaultChecklist.hasBeenFullyAnswered(checklist));

        // positive items (the seal) fail on "false", the others (parts of the unit) on "true"
        checklist.getSections().forEach(s -> s.getItems().forEach(i -> i.setAnswer(i.isPositive() ? "true" : "false")));
        assertTrue(DefaultChecklist.hasBeenFullyAnswered(checklist));
        assertTrue(DefaultChecklist.getErrors(checklist).isEmpty());

        ChecklistItem seal = checklist.getSections().get(0).getItems().get(0);
        ChecklistItem bumper = checklist.getSections().get(1).getItems().get(0);
        // "false" on a positive item is an error, while "na" on the other kind is not.
        seal.setAnswer("false");
        bumper.setAnswer("na");
        assertTrue(DefaultChecklist.hasError(seal));
        assertFalse(DefaultChecklist.hasError(bumper));
        // An error counts as supported only once its item carries a support text.
        assertFalse(DefaultChecklist.hasErrorsBeenSupported(checklist));
        seal.setSupport("Sello roto");
        assertTrue(DefaultChecklist.hasErrorsBeenSupported(checklist));
        // Each error pairs the failing item's text (left) with its support text (right).
        assertEquals("El número del sello es el documentado", DefaultChecklist.getErrors(checklist).get(0).getLeft());
        assertEquals("Sello roto", DefaultChecklist.getErrors(checklist).get(0).getRight());

        // a fresh checklist answered with "na" wherever allowed; another copy is untouched
        assertTrue(DefaultChecklist.hasBeenFullyAnswered(DefaultChecklist.getFullyAnsweredWithNa()));
        assertNull(DefaultChecklist.get().getSections().get(0).getItems().get(0).getAnswer());
    }
}
