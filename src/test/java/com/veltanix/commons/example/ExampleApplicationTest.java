/*
 * Drives the example API through MockMvc and checks the JSON the commons handler writes back.
 * Success returns error 0; a missing user, a duplicate id and an invalid body all answer HTTP 200
 * with error 2 and the standard message. The Spring context and its users map are shared between
 * tests, so each test uses its own ids (1, 2, 3, 404) to avoid clashes.
 */
package com.veltanix.commons.example;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Tests of the exception handler's answers, through the example application
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {
    private static final String STANDARD = "Ha ocurrido un error al procesar la petición";

    @Autowired
    private MockMvc mvc;

    /**
     * The name is inserted into the JSON as-is, so callers pass plain text without quotes or
     * backslashes.
     */
    private ResultActions save(long id, String name) throws Exception {
        return mvc.perform(post("/users/" + id).contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"" + name + "\"}"));
    }

    @Test
    void savedUserIsFound() throws Exception {
        save(1, "Ana").andExpect(status().isOk()).andExpect(jsonPath("$.error").value(0));
        mvc.perform(get("/users/1")).andExpect(jsonPath("$.name").value("Ana"));
    }

    @Test
    void exceptionsAnswerStandardError() throws Exception {
        // Errors still come back with status 200; the failure shows only in the error and message
        // fields.
        mvc.perform(get("/users/404")).andExpect(status().isOk())
                .andExpect(jsonPath("$.error").value(2)).andExpect(jsonPath("$.message").value(STANDARD));
        // The first save of id 2 succeeds, making the next save with the same id a duplicate.
        save(2, "Ana");
        save(2, "Eva").andExpect(status().isOk())
                .andExpect(jsonPath("$.error").value(2)).andExpect(jsonPath("$.message").value(STANDARD));
    }

    @Test
    void invalidBodyAnswersValidationErrors() throws Exception {
        // A single space fails the name's blank check, producing exactly one validation error that
        // names the field.
        save(3, " ").andExpect(status().isOk()).andExpect(jsonPath("$.error").value(2))
                .andExpect(jsonPath("$.message").value(STANDARD))
                .andExpect(jsonPath("$.validationErrors", hasSize(1)))
                .andExpect(jsonPath("$.validationErrors[0].field").value("name"));
    }
}
