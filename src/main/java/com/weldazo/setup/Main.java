package com.weldazo.setup;

import com.weldazo.data.ClienteBuscador;
import com.weldazo.types.Cliente;
import com.weldazo.types.Consignacion;
import com.weldazo.types.ConsoleLineString;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Scanner;

public class Main {
    private static ArrayList<Cliente> listaClientes = new ArrayList<Cliente>();
    /**
     * Built during class initialization, before cargarClientes, so it takes Cliente id 1 and list
     * clients get ids 2 to 6.
     */
    private static Cliente test = new Cliente();

    public static void main(String[] args) {
        // Must be registered before setNumero below, or that change prints nothing here.
        test.addPropertyChangeListener(propertyChangeListener);
        String classpath = System.getProperty("java.class.path");
        System.out.println(new ConsoleLineString("", '-').getValue());
        System.out.println(new ConsoleLineString("Tienda.example ", '-').getValue());
        System.out.println(new ConsoleLineString(classpath).getValue());
        System.out.println(new ConsoleLineString("Buscar cliente por ID o por nombre? (ID=0; Nombre=1) #: ").getValue());
        cargarClientes();
        Cliente cliente = null;
        Scanner scanner = new Scanner(System.in);
        int busqueda;
        try {
            busqueda = scanner.nextInt();
            if (busqueda > 1 || busqueda < 0){
                // Carrying a message lets the catch tell this range error apart from a
                // null-message type error.
                throw new InputMismatchException("Respuesta Fuera de Rango");
            }
        } catch (InputMismatchException ex) {
            if (ex.getMessage() == null){
                System.out.println(new ConsoleLineString("Tipo de dato erroneo").getValue());
            } else {
                System.out.println(new ConsoleLineString("Error Local: " + ex.getMessage()).getValue());
            }
            return;
        }
        // Choice 1 has no case, so it ends at the not-found message.
        switch (busqueda){
            case 0:
                System.out.println("Indica el ID del cliente: ");
                if (!scanner.hasNextInt()) {
                    System.out.println(new ConsoleLineString("Tipo de dato erroneo").getValue());
                    return;
                }
                int auxId = scanner.nextInt();
                // The ID is a list position: with five clients valid values are 0 to 4, and 0
                // gives id 2, "Diego Fuentes".
                cliente = new ClienteBuscador(listaClientes).buscar(auxId);
                break;
        }
        if (cliente == null){
            System.out.println("Cliente no Encontrado");
            return;
        }
        System.out.println(cliente.getNombre());
        Consignacion consignacion = new Consignacion(0, 0,0,0,0, 0, 0, 0, 0, 0, new Date(), new Date(), new Date(), cliente);
        // Goes from 0 to 9, so the event fires to this listener and to the Cliente itself.
        test.setNumero(9);
    }
    private static void cargarClientes(){
        for (int i = 0; i < 5; i++){
            listaClientes.add(new Cliente());
        }
    }
    /**
     * Static fields initialize before main runs, so this is set by the time main registers it.
     */
    private static PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
            String property = propertyChangeEvent.getPropertyName();
            System.out.println(property + "-->>");
        }
    };
}
