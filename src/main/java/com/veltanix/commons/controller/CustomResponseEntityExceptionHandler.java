/*
 * Turns exceptions thrown by controllers into a Response body, so clients get one JSON shape.
 * General exceptions are logged and answered with code 2 and the default error text.
 * Bean-validation failures on request bodies are routed by the Spring base class to the override,
 * which also lists each failing field with its default message. Both paths reply with HTTP 200, so
 * clients must read the error code in the body rather than the status.
 */
package com.veltanix.commons.controller;

import com.veltanix.commons.Response;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
@RestController
public class CustomResponseEntityExceptionHandler extends ResponseEntityExceptionHandler {
    private final Log log = LogFactory.getLog(getClass());

    @ExceptionHandler(Exception.class)
    public ResponseEntity<Object> handle(Exception e, HttpServletRequest httpServletRequest,
                                         HttpServletResponse httpServletResponse) {
        // Passing the exception as both message and throwable makes the log include its stack
        // trace.
        log.error(e, e);
        Response response = new Response();
        response.setError(Response.ERRORS.ERROR_MESSAGE_CODE);
        response.setMessage(Response.ERRORS.ERROR_MESSAGE);
        // The status is 200 even on failure; the error shows only in the body's code.
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @Override
    protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException e, HttpHeaders headers, HttpStatus status, WebRequest request) {
        log.error("Error on  input params");
        Response response = new Response();
        List<ValidationError> validationErrors = new ArrayList<>();

        // Only field-level errors are copied; errors from class-level constraints do not appear in
        // the list.
        List<FieldError> errors = e.getBindingResult().getFieldErrors();
        errors.stream().map(error -> {
            ValidationError validationError = new ValidationError();
            validationError.setField(error.getField());
            validationError.setMessage(error.getDefaultMessage());

            return validationError;
        }).forEachOrdered(validationError -> {
            validationErrors.add(validationError);
        });
        response.setValidationErrors(validationErrors);
        response.setError(Response.ERRORS.ERROR_MESSAGE_CODE);
        response.setMessage(Response.ERRORS.ERROR_MESSAGE);
        // Logged through Response.toString, which prints the code and message but not the
        // validation list.
        log.error(response);
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
