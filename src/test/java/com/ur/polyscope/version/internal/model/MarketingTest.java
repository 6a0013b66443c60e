/*
 * Checks that Jackson maps build_timestamp, a millisecond count given as a string, to the date and
 * marketing_name to the name. Without a timestamp the date is null and the name reads No info
 * available.
 */
package com.ur.polyscope.version.internal.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class MarketingTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsDateAndNameWithBuildTimestamp() throws Exception {
        Marketing marketing = mapper.readValue(
                "{\"build_timestamp\": \"1647426005149\", \"marketing_name\": \"Spring\", \"other\": 1}", Marketing.class);

        assertEquals(1647426005149L, marketing.getDate().getTime());
        assertEquals("Spring", marketing.getMarketingName());
    }

    @Test
    void hasNoInfoWithoutBuildTimestamp() throws Exception {
        Marketing marketing = mapper.readValue("{\"marketing_name\": \"Spring\"}", Marketing.class);

        assertNull(marketing.getDate());
        assertEquals("No info available", marketing.getMarketingName());
    }
}
