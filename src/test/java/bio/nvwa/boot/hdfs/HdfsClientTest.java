/*
 * Starts an in-process HDFS cluster with HdfsClient bound to the hdfs scheme, then checks that
 * destroy marks the client inactive and makes later file calls throw IOException.
 */
package bio.nvwa.boot.hdfs;

import static org.junit.Assert.*;

import java.io.IOException;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hdfs.MiniDFSCluster;
import org.junit.Test;

public class HdfsClientTest {

    @Test
    public void destroyClosesTheClient() throws Exception {
        Configuration conf = new Configuration();
        // This makes FileSystem.get build an HdfsClient for hdfs URIs, so the cast below holds.
        conf.set("fs.hdfs.impl", HdfsClient.class.getName());
        MiniDFSCluster cluster = new MiniDFSCluster.Builder(conf).build();
        try {
            HdfsClient client = (HdfsClient) FileSystem.get(cluster.getURI(), conf);
            assertTrue(client.mkdirs(new Path("/a")));
            // Forcing active first shows that destroy itself clears the flag.
            client.setActive(true);
            client.destroy();
            assertFalse(client.isActive());
            assertThrows(IOException.class, () -> client.exists(new Path("/a")));
        } finally {
            // Shuts the cluster down even when an assertion fails.
            cluster.shutdown();
        }
    }
}
