package JaldeRel;

public class DeviceProbe {
}
