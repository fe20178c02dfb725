/*
 * Checks that Cliente fires a property change only when setNumero changes the value: setting 0 on
 * a new client fires nothing, while setting 9 fires one event carrying 9.
 */
package com.weldazo.types;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ClienteTest {

    @Test
    public void setNumeroAnunciaSoloLosCambios() {
        Cliente cliente = new Cliente();
        List<Object> cambios = new ArrayList<>();
        cliente.addPropertyChangeListener(evento -> cambios.add(evento.getNewValue()));
        cliente.setNumero(0);
        assertEquals(0, cambios.size());
        cliente.setNumero(9);
        assertEquals(Arrays.asList(9), cambios);
    }
}
