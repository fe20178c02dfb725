package com.weldazo.types;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Prenda {

    public int numero;
    public int nv;
    public int serie;
    public int bolsa;
    public String categoria;
    public int idcat;
    public double prestamo;
    public double avaluo;
    public String descripcion;
    public Date fecha;
    public String status;
    public int tipo = 0;
    public int cant;
    public double precio;

    /**
     * On SQLException the error is logged and the object is still built, with later fields left at
     * defaults.
     */
    private Prenda(ResultSet rs){
        try {
            numero = rs.getInt("numero");
            nv = rs.getInt("nv");
            serie = rs.getInt("serie");
            bolsa = rs.getInt("bolsa");
            categoria = rs.getString("categoria");
            idcat = rs.getInt("idcat");
            prestamo = rs.getDouble("prestamo");
            avaluo = rs.getDouble("avaluo");
            descripcion = rs.getString("descripcion");
            fecha = rs.getDate("fecha");
            // The column is "estatus", not "status".
            status = rs.getString("estatus");
            tipo = rs.getInt("tipo");
            cant = rs.getInt("cant");
            precio = rs.getDouble("precio");
            if (descripcion != null) {
                // Quotes and commas become underscores: "a,b'c" becomes "a_b_c".
                descripcion = descripcion.replace("'", "_").replace(",", "_");
            }
        } catch (SQLException ex) {
            Logger.getLogger(Prenda.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static class objects{
        public static ArrayList<Prenda> todos_pendientes(String ipSucursal) throws SQLException{
            ArrayList<Prenda> tmpList = new ArrayList<>();
            Connection connection = null;
            ResultSet rs = null;
            try {
                // User and password come from senet.properties.
                Properties ajustes = new Properties();
                try (InputStream archivo = Prenda.class.getResourceAsStream("/senet.properties")) {
                    ajustes.load(archivo);
                }
                connection = DriverManager.getConnection("jdbc:postgresql://" + ipSucursal + "/senet", ajustes);
                Statement query = connection.createStatement();
                rs = query.executeQuery("select * from prendassync where status = 1");
            } catch (Exception e){
                System.err.println(e.getMessage());
                if (connection != null) {
                    connection.close();
                }
                return null;
            }
            // An SQLException while reading rows propagates to the caller; the connection is closed either way.
            try {
                while (rs.next()){
                    tmpList.add(new Prenda(rs));
                }
            } finally {
                connection.close();
            }

            return tmpList;
        }
    }
}
