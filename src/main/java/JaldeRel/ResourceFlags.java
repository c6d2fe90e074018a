package JaldeRel;

public class ResourceFlags {
}
