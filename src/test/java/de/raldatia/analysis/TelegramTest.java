/*
 * Tests the analysis telegram model. Two telegrams that differ only in ID and timestamp must be
 * equal and have equal hash codes. A Sequence's duration must be the millisecond gap from its
 * start telegram to its end telegram.
 */
package de.raldatia.analysis;

import de.raldatia.analysis.implementation.Sequence;
import org.junit.jupiter.api.Test;

import java.sql.Timestamp;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TelegramTest {
    private final SourceAdress source = new SourceAdress("1.1.10");
    private final DestinationAdress destination = new DestinationAdress("1/1/1");
    private final Payload payload = new Payload("0C33");
    private final Telegram start = new Various("1", Timestamp.valueOf("2024-03-04 08:15:00"), source, destination, payload);
    private final Telegram end = new Various("2", Timestamp.valueOf("2024-03-04 08:16:30"), source, destination, payload);

    @Test
    void equalTelegramsHaveEqualHashCodes() {
        assertEquals(start, end);
        assertEquals(start.hashCode(), end.hashCode());
    }

    @Test
    void sequenceDurationIsTimeFromStartToEnd() {
        // 08:15:00 to 08:16:30 is 90 seconds, so 90,000 milliseconds.
        assertEquals(90_000, new Sequence("S1", start, end).getDuration().getTime());
    }
}
