-- Garments pending sync in a branch's database senet, as Prenda.objects.todos_pendientes reads them.
CREATE TABLE IF NOT EXISTS prendassync (
    numero integer,
    nv integer,
    serie integer,
    bolsa integer,
    categoria varchar,
    idcat integer,
    prestamo numeric,
    avaluo numeric,
    descripcion varchar,
    fecha date,
    estatus varchar,
    tipo integer,
    cant integer,
    precio numeric,
    status integer
);
