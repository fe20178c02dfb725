package com.weldazo.data;

import com.weldazo.types.Cliente;

import java.util.ArrayList;

public class ClienteBuscador {
    private ArrayList<Cliente> listaClientes;

    public ClienteBuscador(ArrayList<Cliente> listaClientes) {
        this.listaClientes = listaClientes;
    }

    public Cliente buscar(int id){
        try{
            // Treats id as a list position, not a Cliente id; out of range gives null.
            return this.listaClientes.get(id);
        }catch (Exception e){
            return null;
        }
    }
}
