/*
 * Tests the console program end to end by starting Main in a child JVM, typing answers on its
 * standard input and checking the printed lines. ejecutar builds the command from the running
 * JVM's home and classpath and merges error output into normal output. It closes the input stream
 * so the program sees end of input, and reads all output before waiting for exit. ultima picks the
 * final printed line for runs that are only checked by how they end.
 */
package com.weldazo.setup;

import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTest {

    /**
     * Main keeps static state, so each run takes a fresh JVM; returns the lines it prints.
     */
    private static List<String> ejecutar(String respuestas) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process proceso = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Main.class.getName())
                .redirectErrorStream(true).start();
        // Closing the stream after writing lets the child's reads hit end of input instead of
        // blocking.
        try (OutputStream entrada = proceso.getOutputStream()) {
            entrada.write(respuestas.getBytes(StandardCharsets.UTF_8));
        }
        // Output is drained before waitFor, so a child that fills the pipe buffer cannot stall the
        // wait.
        String salida = new String(proceso.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        proceso.waitFor();
        // \R splits on any line-break sequence, so the lines compare equal whatever separator the
        // platform prints.
        return Arrays.asList(salida.split("\\R"));
    }

    private static String ultima(List<String> lineas) {
        return lineas.get(lineas.size() - 1);
    }

    @Test
    public void buscaPorIdYAnunciaElCambioDeNumero() throws Exception {
        List<String> lineas = ejecutar("0\n0\n");
        // The first four lines are the banner, each 80 characters wide; the prompt and the lookup
        // result follow.
        for (String banner : lineas.subList(0, 4)) {
            assertEquals(80, banner.length());
        }
        assertEquals(Arrays.asList("Indica el ID del cliente: ", "Diego Fuentes", "numero ha cambiado", "numero-->>"),
                lineas.subList(4, lineas.size()));
    }

    @Test
    public void respuestasQueTerminanSinCliente() throws Exception {
        assertTrue(ultima(ejecutar("x\n")).startsWith("| Tipo de dato erroneo "));
        assertTrue(ultima(ejecutar("3\n")).startsWith("| Error Local: Respuesta Fuera de Rango "));
        // Answer 0 then ID 5 finds no client, so the run ends on the not-found message.
        assertEquals("Cliente no Encontrado", ultima(ejecutar("0\n5\n")));
        assertEquals("Cliente no Encontrado", ultima(ejecutar("1\n")));
    }
}
