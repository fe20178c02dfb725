package com.weldazo.types;

import java.util.Date;

public class Consignacion {
    public static int index = 0;
    int id;
    int idAnt;
    int idSig;
    int plazo;
    int status;
    double comision;
    double almacenaje;
    double precioSugerido;
    double precioAsignado;
    double precioMinimo;
    Date fecha;
    Date fechaInicio;
    Date fechaVencimiento;
    Cliente cliente;

    /**
     * Does not advance index; id is taken as given.
     */
    public Consignacion(int id, int idAnt, int idSig, int plazo, int status, double comision, double almacenaje, double precioSugerido, double precioAsignado, double precioMinimo, Date fecha, Date fechaInicio, Date fechaVencimiento, Cliente cliente) {
        this.id = id;
        this.idAnt = idAnt;
        this.idSig = idSig;
        this.plazo = plazo;
        this.status = status;
        this.comision = comision;
        this.almacenaje = almacenaje;
        this.precioSugerido = precioSugerido;
        this.precioAsignado = precioAsignado;
        this.precioMinimo = precioMinimo;
        this.fecha = fecha;
        this.fechaInicio = fechaInicio;
        this.fechaVencimiento = fechaVencimiento;
        this.cliente = cliente;
    }

    /**
     * Numbers from 1 by the shared counter; all other fields keep defaults, cliente stays null.
     */
    public Consignacion() {
        Consignacion.index++;
        this.id = Consignacion.index;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }
}
