package com.weldazo.types;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Cliente implements PropertyChangeListener {
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    public static int index = 0;
    int id;
    String nombre;
    private int numero = 0;
    String[] nombres = {"Luis Moreno", "Carla Ruiz", "Diego Fuentes", "Elena Rivas", "Marta Soto"};

    public Cliente(){
        // The shared counter advances first, so ids start at 1.
        Cliente.index++;
        this.id = Cliente.index;
        // Names cycle every five ids: id 1 is "Carla Ruiz", id 5 "Luis Moreno".
        this.nombre = this.nombres[Cliente.index % this.nombres.length];
        // Each instance hears its own changes and prints "<property> ha cambiado".
        this.pcs.addPropertyChangeListener(this);
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        int auxNumero = this.numero;
        this.numero = numero;
        // No event fires when old and new values are equal.
        pcs.firePropertyChange("numero", auxNumero, numero);
    }
    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        System.out.println(pce.getPropertyName() + " ha cambiado");
    }

    public void addPropertyChangeListener(PropertyChangeListener l){
        pcs.addPropertyChangeListener(l);
    }
}
