package com.weldazo.types;

import org.junit.Test;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PrendaTest {
    private static final String HOST = System.getProperty("senet.host", "localhost");
    private static final Date FECHA = Date.valueOf("2026-12-01");

    private static void ejecutar(Connection connection, String sql, Object... valores) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, so element i fills placeholder i + 1.
            for (int i = 0; i < valores.length; i++) {
                statement.setObject(i + 1, valores[i]);
            }
            statement.executeUpdate();
        }
    }

    private static void insertar(Connection connection, Object... valores) throws SQLException {
        // Values are bound in the order of this column list, so callers must pass all fifteen in
        // the same order.
        ejecutar(connection, "insert into prendassync (numero, nv, serie, bolsa, categoria, idcat, prestamo, avaluo,"
                + " descripcion, fecha, estatus, tipo, cant, precio, status)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", valores);
    }

    private static int conexiones(Connection connection) throws SQLException {
        // Counts the server sessions attached to the senet database, including this test's own
        // connection.
        try (PreparedStatement statement = connection.prepareStatement("select count(*) from pg_stat_activity where datname = ?")) {
            statement.setString(1, "senet");
            try (ResultSet rs = statement.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test
    public void leeSoloLasPrendasConStatus1YCierraLaConexion() throws Exception {
        Properties ajustes = new Properties();
        ajustes.load(PrendaTest.class.getResourceAsStream("/senet.properties"));
        try (Connection connection = DriverManager.getConnection("jdbc:postgresql://" + HOST + "/senet", ajustes)) {
            try {
                insertar(connection, 90001, 2, 3, 4, "Relojes", 5, 100.5, 200.25, "Reloj, de 'oro'", FECHA, "P", 6, 7, 150.75, 1);
                insertar(connection, 90002, 2, 3, 4, "Relojes", 5, 100.5, 200.25, "Vendido", FECHA, "V", 6, 7, 150.75, 2);
                // The baseline is taken after the inserts and with the test connection open, so
                // any connection left open by the call under test raises the count.
                int antes = conexiones(connection);
                List<Prenda> prendas = new ArrayList<>();
                for (Prenda prenda : Prenda.objects.todos_pendientes(HOST)) {
                    // Only the two inserted numbers are kept, since the table may already hold
                    // other pending rows.
                    if (prenda.numero == 90001 || prenda.numero == 90002) {
                        prendas.add(prenda);
                    }
                }
                // A closed connection leaves pg_stat_activity shortly after.
                for (int i = 0; i < 50 && conexiones(connection) > antes; i++) {
                    Thread.sleep(100);
                }
                assertEquals(antes, conexiones(connection));
                assertEquals(1, prendas.size());
                Prenda prenda = prendas.get(0);
                assertEquals(90001, prenda.numero);
                assertEquals(2, prenda.nv);
                assertEquals(3, prenda.serie);
                assertEquals(4, prenda.bolsa);
                assertEquals("Relojes", prenda.categoria);
                assertEquals(5, prenda.idcat);
                assertEquals(100.5, prenda.prestamo, 0);
                assertEquals(200.25, prenda.avaluo, 0);
                // The commas and single quotes stored in the description come back as underscores.
                assertEquals("Reloj_ de _oro_", prenda.descripcion);
                assertEquals(FECHA, prenda.fecha);
                // The estatus column ends up in the status field; the row's status column only
                // decides which rows are read.
                assertEquals("P", prenda.status);
                assertEquals(6, prenda.tipo);
                assertEquals(7, prenda.cant);
                assertEquals(150.75, prenda.precio, 0);
            } finally {
                ejecutar(connection, "delete from prendassync where numero in (?, ?)", 90001, 90002);
            }
        }
    }

    @Test
    public void sinServidorDevuelveNull() throws SQLException {
        // Port 1 is given as part of the host, so the URL points at an address where the test
        // expects no server, and the call must return null rather than throw.
        assertNull(Prenda.objects.todos_pendientes("localhost:1"));
    }
}
