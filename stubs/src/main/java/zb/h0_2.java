// Bridge: io.grpc.KnownLength under its R8 name.
package zb;

public interface h0_2 extends io.grpc.KnownLength {
}
