/*
 * Runs a small in-memory users API so the commons error handling can be exercised over HTTP. Saves
 * and lookups share one map keyed by path id. Failures are thrown as commons exceptions or
 * bean-validation errors, not built into responses here, so the answers the tests see come from
 * whatever commons handler Spring registers.
 */
package com.veltanix.commons.example;

import com.veltanix.commons.Response;
import com.veltanix.commons.exception.ResourceNotFoundException;
import com.veltanix.commons.exception.UserOperationNotAllowException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example application: a users API whose errors the commons exception handler answers
 */
@SpringBootApplication(scanBasePackages = "com.veltanix.commons")
@RestController
public class ExampleApplication {
    /**
     * Concurrent map because request threads may save and read at the same time; entries live as
     * long as the application context.
     */
    private final Map<Long, User> users = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @PostMapping("/users/{id}")
    public Response save(@PathVariable long id, @Valid @RequestBody User user) {
        // putIfAbsent checks and inserts in one atomic step, so of two saves with the same id only
        // the first is kept and the second throws.
        if (users.putIfAbsent(id, user) != null)
            throw new UserOperationNotAllowException("User [" + id + "] already exists");
        Response response = new Response();
        response.setMessage("User [" + id + "] saved");
        return response;
    }

    @GetMapping("/users/{id}")
    public User find(@PathVariable long id) throws ResourceNotFoundException {
        // A missing id yields null, turned into ResourceNotFoundException below.
        User user = users.get(id);
        if (user == null)
            throw new ResourceNotFoundException(id);
        return user;
    }

    /**
     * User kept by the example
     */
    public static class User {
        @NotBlank
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
