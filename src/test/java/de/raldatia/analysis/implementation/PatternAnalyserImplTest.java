/*
 * Tests PatternAnalyserImpl on the test CSV files and on one in-memory pool. It covers numeric min
 * and max, interval, period, value counts, the empty case, the skipping of text and null values,
 * the history text, relationship lists and per-device changes, and the expected strings fix each
 * output format.
 */
package de.raldatia.analysis.implementation;

import de.raldatia.datapool.implementation.DeviceAddressImpl;
import de.raldatia.datapool.implementation.GroupAddressValueTelegramImpl;
import de.raldatia.datapool.implementation.SimpleDataPool;
import de.raldatia.datapool.interfaces.Datapool;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.datapool.interfaces.GroupAddressTelegramType;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;
import de.raldatia.importer.implementation.CsvGroupAddressImporter;
import de.raldatia.importer.implementation.CsvTelegramImporter;
import org.junit.jupiter.api.Test;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs the analyses as the program joins them: importers -> SimpleDataPool -> PatternAnalyserImpl.
 */
class PatternAnalyserImplTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh pool and
     * analyser.
     */
    private final Datapool datapool = new SimpleDataPool(new CsvTelegramImporter("src/test/resources/telegramme.csv"),
            new CsvGroupAddressImporter("src/test/resources/gruppenadressen.csv"));
    private final PatternAnalyserImpl analyser = new PatternAnalyserImpl(datapool);
    // Wie im Analysefenster: die Gruppenadressen aus der Gruppenadressdatei
    private final GroupAddress temperatur = datapool.getGroupAddresses().get(0);
    private final GroupAddress licht = datapool.getGroupAddresses().get(1);
    /**
     * This third address has no telegrams in the telegram file, so it drives the empty case.
     */
    private final GroupAddress jalousie = datapool.getGroupAddresses().get(2);

    @Test
    void analyseTypesOfOneGroupAddress() {
        // Interpreted values use a decimal comma, as in "20,5 °C", yet min and max come back with
        // a dot: "20.5" and "22.0".
        assertEquals("20.5", analyser.calculateMinValue(temperatur));
        assertEquals("22.0", analyser.calculateMaxValue(temperatur));
        // Consecutive temperature telegrams lie one day apart: 24 * 60 * 60 * 1000 = 86,400,000
        // ms.
        assertEquals(24 * 60 * 60 * 1000, analyser.calculateInterval(temperatur));
        assertArrayEquals(new LocalDateTime[] { LocalDateTime.of(2024, 3, 4, 8, 15), LocalDateTime.of(2024, 3, 6, 8, 15) },
                analyser.getPeriod(temperatur));
        assertEquals(Map.of("21,5 °C", 1L, "22,0 °C", 1L, "20,5 °C", 1L), analyser.compareAndCountValues(temperatur));
        assertEquals(3, analyser.countTelegrams(temperatur));
    }

    @Test
    void groupAddressWithoutTelegrams() {
        // With no telegrams, min gives an empty string, the interval 0 and the period two nulls
        // rather than an exception.
        assertEquals("", analyser.calculateMinValue(jalousie));
        assertEquals(0, analyser.calculateInterval(jalousie));
        assertArrayEquals(new LocalDateTime[] { null, null }, analyser.getPeriod(jalousie));
        assertEquals(Map.of(), analyser.compareAndCountValues(jalousie));
        assertEquals(0, analyser.countTelegrams(jalousie));
    }

    @Test
    void textAndMissingValuesAreSkippedByMinAndMax() {
        // The light values are text such as "Ein" and "Aus", so this message comes back instead of
        // a number.
        assertEquals("No numeric values found for the specified time range", analyser.calculateMinValue(licht));
        assertEquals("No numeric values found for the specified time range", analyser.calculateMaxValue(licht));

        LocalDateTime time = LocalDateTime.of(2024, 3, 4, 8, 15);
        // Listed in time order, as TelegramImporter requires; the READ has an empty payload and a
        // null interpreted value.
        List<GroupAddressValueTelegram> telegrams = List.of(
                new GroupAddressValueTelegramImpl(time, new DeviceAddressImpl("1.1.30"), temperatur,
                        GroupAddressTelegramType.READ, new byte[0], null),
                new GroupAddressValueTelegramImpl(time.plusMinutes(1), new DeviceAddressImpl("1.1.10"), temperatur,
                        GroupAddressTelegramType.RESPONSE, new byte[] { 0x0C, 0x33 }, "21,5 °C"));
        // Both importers are one-method interfaces, so lambdas supply the two lists here instead
        // of CSV files.
        PatternAnalyserImpl withMissingValue = new PatternAnalyserImpl(
                new SimpleDataPool(() -> telegrams, () -> List.of(temperatur)));
        // The READ's null value is skipped, which leaves 21.5 from the RESPONSE as the only
        // numeric value.
        assertEquals("21.5", withMissingValue.calculateMaxValue(temperatur));
    }

    @Test
    void detailedHistory() {
        // Three telegrams give two lines, because each line shows the gap to the next telegram and
        // the last telegram has none.
        assertEquals("Time Distance to next: 86400000ms - CurrentTelegram DA: 1.1.10 -> GA: 1/1/1 InterpretedValue: 21,5 °C\n"
                + "Time Distance to next: 86400000ms - CurrentTelegram DA: 1.1.10 -> GA: 1/1/1 InterpretedValue: 22,0 °C\n",
                analyser.detailedHistory(datapool.getTelegramStream(temperatur).toList()));
        assertEquals("", analyser.detailedHistory(List.of()));
    }

    @Test
    void analyzeTelegramsRelationshipsListsNoChangeForEqualValues() {
        // Keyed by 3-level address; a value change is listed only when consecutive values differ,
        // and an empty value shows as nothing beside the arrow.
        assertEquals(List.of("1/2/1: Time difference (1.0 seconds)", "1/2/1: Time difference (30.0 seconds)",
                "1/2/1: Value change (Ein -> Aus)", "1/2/1: Value change (Aus -> )", "1/2/1: Value change ( -> Aus)",
                "1/2/1: Value change (Aus -> 22,0 °C)"), analyser.analyzeTelegramsRelationships().get("1/2/1"));
    }

    @Test
    void summarizeTelegramByGroupAddressAndValueChanges() {
        // Keyed by source device address, each with one value change written as "old -> new".
        assertEquals(Map.of("1.1.20", "Ein -> Aus", "1.1.10", "22,0 °C -> 20,5 °C"),
                analyser.summarizeTelegramByGroupAddressAndValueChanges());
    }
}
